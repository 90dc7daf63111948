/*
 * Upgrades the Room database from version 2 to 3 by creating the robux_guides table and leaving
 * existing tables untouched.
 */
package app.data.local.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class Migration2To3 extends Migration {
    public Migration2To3() {
        // Room runs this step only for a database stored at version 2.
        super(2, 3);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The rating columns are REAL, and isVerified is stored as an INTEGER flag.
        Intrinsics.checkNotNullParameter(database, "database");
        // - Add Robux Guides.
        database.execSQL(
                "CREATE TABLE `robux_guides`(\n" +
                "`id` TEXT NOT NULL,\n" +
                "`title` TEXT NOT NULL,\n" +
                "`icon` TEXT NOT NULL,\n" +
                "`rating` REAL NOT NULL,\n" +
                "`platform` TEXT NOT NULL,\n" +
                "`isVerified` INTEGER NOT NULL,\n" +
                "`users` INTEGER NOT NULL,\n" +
                "`text` TEXT NOT NULL,\n" +
                "`url` TEXT NOT NULL,\n" +
                "`userRating` REAL NOT NULL,\n" +
                "PRIMARY KEY(`id`)\n" +
                ")"
        );
    }
}
