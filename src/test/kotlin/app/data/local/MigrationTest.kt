/*
 * Builds a database file by hand at schema version 1, then opens it through AppDatabaseProvider so
 * Room's migrations bring it to version 3. It checks that the stored row survives with its new
 * column defaulted and that tables added later can be used. writeVersion1Database must run before
 * getDatabase, because Room only migrates a file whose stored version is lower than its own.
 */
package app.data.local

import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import app.catalog.model.RobuxGuide
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MigrationTest {

    @After
    fun closeDatabase() = AppDatabaseProvider.close()

    /** Writes roblox.db at schema version 1 (skins without isFree, skin and wallpaper tables only). */
    private fun writeVersion1Database() {
        // getDatabasePath gives the path Room opens for the same database name, so the provider
        // finds this hand-written file.
        val path = RuntimeEnvironment.getApplication().getDatabasePath("roblox.db")
        // Creates the databases folder before SQLite opens a file inside it.
        path.parentFile!!.mkdirs()
        val db = SQLiteDatabase.openOrCreateDatabase(path, null)
        // The skins table has no isFree column; the migrations must add it in a form that passes
        // Room's check of columns, indices and foreign keys.
        db.execSQL("CREATE TABLE `skins` (`id` TEXT NOT NULL, `srcUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `preview` TEXT NOT NULL, `preview3D` TEXT NOT NULL, `totalPrice` INTEGER NOT NULL, `views` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `downloads` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isUnlocked` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE `skin_categories` (`title` TEXT NOT NULL, PRIMARY KEY(`title`))")
        db.execSQL("CREATE TABLE `skin_category_join` (`skinId` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, PRIMARY KEY(`skinId`, `categoryTitle`), FOREIGN KEY(`skinId`) REFERENCES `skins`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`categoryTitle`) REFERENCES `skin_categories`(`title`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        db.execSQL("CREATE INDEX `index_skin_category_join_skinId` ON `skin_category_join` (`skinId`)")
        db.execSQL("CREATE INDEX `index_skin_category_join_categoryTitle` ON `skin_category_join` (`categoryTitle`)")
        // Rows in skin_items are deleted along with their skin, unlike the join tables, whose
        // foreign keys take no action.
        db.execSQL("CREATE TABLE `skin_items` (`id` TEXT NOT NULL, `srcUrl` TEXT NOT NULL, `itemType` TEXT NOT NULL, `title` TEXT NOT NULL, `preview` TEXT NOT NULL, `price` INTEGER NOT NULL, `skin_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`skin_id`) REFERENCES `skins`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX `index_skin_items_skin_id` ON `skin_items` (`skin_id`)")
        db.execSQL("CREATE TABLE `wallpapers` (`id` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `srcUrl` TEXT NOT NULL, `views` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `downloads` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE `wallpaper_categories` (`title` TEXT NOT NULL, PRIMARY KEY(`title`))")
        db.execSQL("CREATE TABLE `wallpaper_category_join` (`wallpaperId` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, PRIMARY KEY(`wallpaperId`, `categoryTitle`), FOREIGN KEY(`wallpaperId`) REFERENCES `wallpapers`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`categoryTitle`) REFERENCES `wallpaper_categories`(`title`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        db.execSQL("CREATE INDEX `index_wallpaper_category_join_wallpaperId` ON `wallpaper_category_join` (`wallpaperId`)")
        db.execSQL("CREATE INDEX `index_wallpaper_category_join_categoryTitle` ON `wallpaper_category_join` (`categoryTitle`)")
        // Values follow column order: totalPrice 1 through updatedAt 6, then isUnlocked 1 and
        // isFavorite 0, so after migrating the row must read back as unlocked.
        db.execSQL("INSERT INTO skins VALUES ('old', 'src', 'title', 'desc', 'p', 'p3', 1, 2, 3, 4, 5, 6, 1, 0)")
        // Sets SQLite's user_version, which Room reads to choose the migrations to run, starting
        // from 1.
        db.version = 1
        // Closed so Room opens the file by itself.
        db.close()
    }

    @Test
    fun aVersion1DatabaseOpensAtVersion3ThroughTheMigrationsKeepingItsRows() {
        writeVersion1Database()

        val database = AppDatabaseProvider.getDatabase()
        // Opening runs 1->2 and 2->3 and Room's schema validation, which throws on any mismatch.
        val skins = runBlocking { database.skinDao().getAll() }

        assertEquals(3, database.openHelper.readableDatabase.version)
        val old = skins.single()
        assertEquals("old", old.id)
        // Version 1 had no isFree column, so false is the value the migration gives the existing
        // row.
        assertFalse(old.isFree)
        assertEquals(true, old.isUnlocked)
        // The tables added by the migrations are usable.
        runBlocking {
            // Writing a robux guide shows that its table exists after migrating.
            database.robuxGuideDao().upsertGuides(listOf(RobuxGuide("1", "t", "i", 4.5f, "pc", true, 10, "text", "url", 0f)))
        }
        // null from the empty games table shows the table exists and has no rows yet.
        assertEquals(null, runBlocking { database.gameDao().getLastUpdatedAt() })
    }
}
