/*
 * Upgrades the Room database from schema version 1 to 2 with raw SQL in one migrate call. It adds
 * a free flag to skins, then creates games, game categories with a join table between them, guides
 * with their items, and apps. The column and index definitions must match what Room expects for
 * the entities, because Room checks the migrated schema against them.
 */
package app.data.local.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class Migration1To2 extends Migration {
    /**
     * Room runs this only when the stored database is at version 1 and must reach version 2,
     * possibly as one step in a chain.
     */
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Fails with an exception naming the parameter before any SQL runs. The new isFree column
        // is NOT NULL with DEFAULT 0, so every existing skin row is treated as not free.
        Intrinsics.checkNotNullParameter(database, "database");

        // - Make changes on Skin entities.
        database.execSQL("ALTER TABLE `skins` ADD COLUMN `isFree` INTEGER DEFAULT 0 NOT NULL");

        // - Add Game Categories (with Many-to-Many reference).
        database.execSQL(
                "CREATE TABLE `games`(\n" +
                "`id` TEXT NOT NULL,\n" +
                "`title` TEXT NOT NULL,\n" +
                "`descriptionEn` TEXT NOT NULL,\n" +
                "`descriptionRu` TEXT NOT NULL,\n" +
                "`gameUrl` TEXT NOT NULL,\n" +
                "`icon` TEXT NOT NULL,\n" +
                "`preview` TEXT NOT NULL,\n" +
                "`users` INTEGER NOT NULL,\n" +
                "`likes` INTEGER NOT NULL,\n" +
                "`downloads` INTEGER NOT NULL,\n" +
                "`similar` TEXT NOT NULL,\n" +
                "`updatedAt` INTEGER NOT NULL,\n" +
                "`guideId` TEXT,\n" +
                "`isFavorite` INTEGER NOT NULL,\n" +
                "PRIMARY KEY(`id`)\n" +
                ")"
        );
        // Categories are keyed by title alone, so two categories with the same title cannot exist,
        // and the join table refers to them by that title.
        database.execSQL(
                "CREATE TABLE `game_categories`(\n" +
                "`title` TEXT NOT NULL,\n" +
                "PRIMARY KEY(`title`)\n" +
                ")"
        );
        // The composite primary key stops the same game from being linked to the same category
        // twice. Unlike guide_items, neither foreign key has an ON DELETE action.
        database.execSQL(
                "CREATE TABLE `game_category_join`(\n" +
                "`gameId` TEXT NOT NULL,\n" +
                "`categoryTitle` TEXT NOT NULL,\n" +
                "PRIMARY KEY(`gameId`, `categoryTitle`),\n" +
                "FOREIGN KEY(`categoryTitle`) REFERENCES `game_categories`(`title`),\n" +
                "FOREIGN KEY(`gameId`) REFERENCES `games`(`id`)\n" +
                ")"
        );
        // Index names follow Room's index_<table>_<column> pattern so the schema check after the
        // migration finds them.
        database.execSQL("CREATE INDEX `index_game_category_join_categoryTitle` ON `game_category_join`(`categoryTitle`)");
        database.execSQL("CREATE INDEX `index_game_category_join_gameId` ON `game_category_join`(`gameId`)");

        // - Add Guides, and its items (with One-to-Many reference).
        database.execSQL(
                "CREATE TABLE `guides`(\n" +
                "`id` TEXT NOT NULL,\n" +
                "`title` TEXT NOT NULL,\n" +
                "`subtitle` TEXT NOT NULL,\n" +
                "`preview` TEXT NOT NULL,\n" +
                "`author` TEXT NOT NULL,\n" +
                "`likes` INTEGER NOT NULL,\n" +
                "`views` INTEGER NOT NULL,\n" +
                "`date` TEXT NOT NULL,\n" +
                "`updatedAt` INTEGER NOT NULL,\n" +
                "`similar` TEXT NOT NULL,\n" +
                "`gameId` TEXT,\n" +
                "`isFavorite` INTEGER NOT NULL,\n" +
                "PRIMARY KEY(`id`)\n" +
                ")"
        );
        // ON DELETE CASCADE removes a guide's items when the guide row is deleted.
        database.execSQL(
                "CREATE TABLE `guide_items`(\n" +
                "`id` TEXT NOT NULL,\n" +
                "`type` TEXT NOT NULL,\n" +
                "`content` TEXT NOT NULL,\n" +
                "`number` INTEGER NOT NULL,\n" +
                "`guideId` TEXT NOT NULL,\n" +
                "`isUnlocked` INTEGER NOT NULL,\n" +
                "PRIMARY KEY(`id`),\n" +
                "FOREIGN KEY(`guideId`) REFERENCES `guides`(`id`) ON DELETE CASCADE\n" +
                ")"
        );
        // Indexes guideId so items can be looked up by their guide.
        database.execSQL("CREATE INDEX `index_guide_items_guideId` ON `guide_items`(`guideId`)");

        // - Add Apps.
        database.execSQL(
                "CREATE TABLE `apps`(\n" +
                "`id` TEXT NOT NULL,\n" +
                "`name` TEXT NOT NULL,\n" +
                "`image` TEXT NOT NULL,\n" +
                "`url` TEXT NOT NULL,\n" +
                "`createdAt` INTEGER NOT NULL,\n" +
                "`updatedAt` INTEGER NOT NULL,\n" +
                "PRIMARY KEY(`id`)\n" +
                ")"
        );
    }
}
