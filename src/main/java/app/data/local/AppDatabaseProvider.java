/*
 * Holds one lazily built Room database. The first getDatabase builds it from the application
 * context with two migrations registered, and later calls return that same instance. close shuts
 * it and installs a fresh lazy so the next access rebuilds it.
 */
package app.data.local;

import androidx.room.Room;

import app.data.local.migrations.Migration1To2;
import app.data.local.migrations.Migration2To3;

import com.fenrotor.skins.App;
import com.fenrotor.skins.data.local.AppDb;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppDatabaseProvider {

    public static final AppDatabaseProvider INSTANCE = new AppDatabaseProvider();

    public static Lazy<AppDb> databaseLazy = newDatabaseLazy();

    private static Lazy<AppDb> newDatabaseLazy() {
        return LazyKt.lazy(() -> Room.databaseBuilder(
            App.Companion.appContext(),
            AppDb.class,
            "roblox.db"
    ).addMigrations(new Migration1To2(), new Migration2To3())
            .build());
    }

    public static final AppDb getDatabase() {
        return databaseLazy.getValue();
    }

    /**
     * Closes the database and forgets it, so the next getDatabase opens it afresh (between tests).
     */
    public static void close() {
        // Skips building a database only to close it.
        if (databaseLazy.isInitialized()) {
            getDatabase().close();
        }
        // Replacing the lazy is what lets getDatabase reopen after close; any AppDb reference held
        // from before stays closed.
        databaseLazy = newDatabaseLazy();
    }
}
