/*
 * Builds and serves the Room database. createOpenHelper wraps AppDbOpenDelegate in a
 * RoomOpenHelper, which checks the stored schema hash on open; the delegate then calls opened(),
 * which keeps the connection and starts change tracking over TABLES. DAO getters create each
 * implementation lazily, once per database. clearAllTables empties every listed table in one
 * transaction off the main thread.
 */
package com.fenrotor.skins.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.AppDao;
import app.data.dao.AppDaoImpl;
import app.data.dao.GameDao;
import app.data.dao.GameDaoImpl;
import app.data.dao.GuideDao;
import app.data.dao.GuideDaoImpl;
import app.data.dao.RobuxDao;
import app.data.dao.RobuxDaoImpl;
import app.data.dao.SkinDao;
import app.data.dao.SkinDaoImpl;
import app.data.dao.WallpaperDao;
import app.data.dao.WallpaperDaoImpl;
import app.data.local.AppDbOpenDelegate;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * The implementation Room.databaseBuilder looks up for AppDb (written by hand in the shape Room
 * generates): opens the database through AppDbOpenDelegate at version 3 with its identity hash,
 * tracks every table for LiveData and hands out one instance of each DAO.
 */
public final class AppDb_Impl extends AppDb {
    /** Every table of the schema, parents before the tables that point at them. */
    public static final String[] TABLES = {"skins", "skin_categories", "skin_category_join", "skin_items",
            "wallpapers", "wallpaper_categories", "wallpaper_category_join", "games", "game_categories",
            "game_category_join", "guides", "guide_items", "apps", "robux_guides"};

    /**
     * Volatile so that a DAO published by one thread inside the synchronized block is seen fully
     * built by threads that read it without the lock.
     */
    private volatile SkinDao _skinDao;
    private volatile GameDao _gameDao;
    private volatile GuideDao _guideDao;
    private volatile RobuxDao _robuxDao;
    private volatile AppDao _appDao;
    private volatile WallpaperDao _wallpaperDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The same identity hash is passed as both the current and the legacy hash; Room compares
        // it with the hash stored in the database on open and fails when they differ, so a schema
        // change needs a new hash.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration,
                new AppDbOpenDelegate(this, 3), "2c6bd0a87f0e763600cc7a45160461dd", "2c6bd0a87f0e763600cc7a45160461dd");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped, so only the names in TABLES can be observed;
        // observing any other table name is rejected by the tracker.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
    }

    /** Called by the open delegate: keeps the opened database and starts the invalidation tracker. */
    public void opened(SupportSQLiteDatabase db) {
        mDatabase = db;
        // Initialising the tracker on the freshly opened connection lets LiveData queries from the
        // DAOs refresh when these tables change.
        internalInitInvalidationTracker(db);
    }

    /** The callbacks given to the builder (none when there are none). */
    public List<Callback> callbacks() {
        return mCallbacks != null ? mCallbacks : Collections.<Callback>emptyList();
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deferring foreign-key checks to commit lets tables be deleted in TABLES order even
            // while a child row still points at an already deleted parent.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            for (String _table : TABLES) {
                _db.execSQL("DELETE FROM `" + _table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // endTransaction commits only when setTransactionSuccessful ran; on an exception the
            // deletes roll back, yet the checkpoint and VACUUM below still run.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller had
            // already opened an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SkinDao skinDao() {
        // Double-checked locking: the unlocked read keeps later calls cheap, and the second check
        // under the lock stops two threads from each building an implementation; the other DAO
        // getters follow the same pattern.
        if (_skinDao == null) {
            synchronized (this) {
                if (_skinDao == null) {
                    _skinDao = new SkinDaoImpl(this);
                }
            }
        }
        return _skinDao;
    }

    @Override
    public GameDao gameDao() {
        if (_gameDao == null) {
            synchronized (this) {
                if (_gameDao == null) {
                    _gameDao = new GameDaoImpl(this);
                }
            }
        }
        return _gameDao;
    }

    @Override
    public GuideDao guideDao() {
        if (_guideDao == null) {
            synchronized (this) {
                if (_guideDao == null) {
                    _guideDao = new GuideDaoImpl(this);
                }
            }
        }
        return _guideDao;
    }

    @Override
    public RobuxDao robuxGuideDao() {
        if (_robuxDao == null) {
            synchronized (this) {
                if (_robuxDao == null) {
                    _robuxDao = new RobuxDaoImpl(this);
                }
            }
        }
        return _robuxDao;
    }

    @Override
    public AppDao appDao() {
        if (_appDao == null) {
            synchronized (this) {
                if (_appDao == null) {
                    _appDao = new AppDaoImpl(this);
                }
            }
        }
        return _appDao;
    }

    @Override
    public WallpaperDao wallpaperDao() {
        if (_wallpaperDao == null) {
            synchronized (this) {
                if (_wallpaperDao == null) {
                    _wallpaperDao = new WallpaperDaoImpl(this);
                }
            }
        }
        return _wallpaperDao;
    }
}
