/*
 * Singleton that forwards a category to the wallpaper DAO and returns its LiveData list unchanged.
 */
package com.fenrotor.skins.ui.wallpaper;

import androidx.lifecycle.LiveData;

import app.catalog.model.Wallpaper;
import app.data.local.AppDatabaseProvider;

import java.util.List;

/**
 * The wallpapers the wallpaper page reads from the local database.
 */
public final class WallpaperRepository {
    public static final WallpaperRepository INSTANCE = new WallpaperRepository();

    private WallpaperRepository() {
    }

    public LiveData<List<Wallpaper>> getByCategory(String category) {
        return AppDatabaseProvider.getDatabase().wallpaperDao().observeWallpapersByCategory(category);
    }
}
