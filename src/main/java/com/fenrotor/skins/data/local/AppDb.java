package com.fenrotor.skins.data.local;

import androidx.room.RoomDatabase;

import app.data.dao.AppDao;
import app.data.dao.GameDao;
import app.data.dao.GuideDao;
import app.data.dao.RobuxDao;
import app.data.dao.SkinDao;
import app.data.dao.WallpaperDao;

/**
 * The app's Room database (roblox.db, schema version 3); AppDb_Impl is its hand-written
 * implementation around AppDbOpenDelegate.
 */
public abstract class AppDb extends RoomDatabase {

    /**
     * Each DAO accessor returns one shared instance per database, created lazily in AppDb_Impl.
     */
    public abstract SkinDao skinDao();

    public abstract GameDao gameDao();

    public abstract GuideDao guideDao();

    public abstract RobuxDao robuxGuideDao();

    public abstract AppDao appDao();

    public abstract WallpaperDao wallpaperDao();
}
