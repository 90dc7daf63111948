package app.data.local;

import androidx.room.Room;

import app.data.local.migrations.Migration1To2;
import app.data.local.migrations.Migration2To3;

import com.fenrotor.skins.App;
import com.fenrotor.skins.data.local.AppDb;

import kotlin.Lazy;

import n.w.u_2;

public final class AppDatabaseProvider {

    public static final AppDatabaseProvider INSTANCE = null;

    /**
     * The database is built on first getValue, not at class load, so the application context must
     * already be available by then; the migrations carry schema versions 1 and 2 forward to 3.
     */
    public static final Lazy databaseLazy = u_2.a(() -> Room.databaseBuilder(
            App.Companion.appContext(),
            AppDb.class,
            "roblox.db"
    ).addMigrations(new Migration1To2(), new Migration2To3())
            .build());

    /**
     * Every caller shares the one AppDb held by databaseLazy.
     */
    public static final AppDb getDatabase() {
        return (AppDb) databaseLazy.getValue();
    }
}
