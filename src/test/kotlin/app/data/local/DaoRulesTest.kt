/*
 * Checks rules the Room DAOs enforce on a fresh database. A failed foreign key rolls back a whole
 * skin write, and unlock and favourite updates touch only the named rows. A robux guide upsert
 * replaces the stored set, and wallpapers written in one call show in the category, favourite and
 * home queries. The database file is deleted before each test and the provider closed after it.
 * Suspend DAO calls run inside runBlocking. LiveData queries are read with awaitValue, and skin()
 * builds test skins, both from SkinDaoLiveDataTest.kt.
 */
package app.data.local

import android.database.sqlite.SQLiteConstraintException
import app.catalog.model.Guide
import app.catalog.model.GuideItem
import app.catalog.model.RobuxGuide
import app.catalog.model.SkinCategory
import app.catalog.model.SkinCategoryJoin
import app.catalog.model.Wallpaper
import app.catalog.model.WallpaperCategory
import app.catalog.model.WallpaperCategoryJoin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DaoRulesTest {

    @Before
    fun freshDatabase() {
        RuntimeEnvironment.getApplication().deleteDatabase("roblox.db")
    }

    @After
    fun closeDatabase() = AppDatabaseProvider.close()

    @Test
    fun aSyncWhoseJoinPointsAtAnUnknownSkinWritesNothing() {
        val dao = AppDatabaseProvider.getDatabase().skinDao()
        // runCatching turns the thrown exception into a value, so the test can check its type and
        // still query the table afterwards.
        val failure = runCatching {
            runBlocking {
                // The join names skin "missing", which is not in the skins list, so its insert
                // breaks the foreign key to skins.
                dao.updateAllInTransaction(listOf(skin("s1", 1)), listOf(SkinCategory("girls")),
                    listOf(SkinCategoryJoin("missing", "girls")), emptyList())
            }
        }.exceptionOrNull()

        // Foreign keys are on, and the four upserts share one transaction: all of it rolls back.
        assertTrue(failure is SQLiteConstraintException)
        assertEquals(emptyList<Any>(), runBlocking { dao.getAll() })
    }

    @Test
    fun unlockingAndFavouritingChangeOnlyTheGivenRows() {
        val database = AppDatabaseProvider.getDatabase()
        val skins = database.skinDao()
        val guides = database.guideDao()
        runBlocking {
            skins.updateAllInTransaction(listOf(skin("a", 1), skin("b", 2)), emptyList(), emptyList(), emptyList())
            // Skin a is only unlocked and skin b only favourited, each by id; the assertions check
            // that each flag stayed unset on the other skin.
            skins.unlockSkin("a")
            skins.setFavorite("b", true)
            guides.upsertAll(
                listOf(Guide("g", "t", "s", "p", "author", 1, 2, "2020-01-01", 3, "", null, false)),
                listOf(GuideItem("g|1", "text", "c", 1, "g", false), GuideItem("g|2", "premium", "codes", 2, "g", false))
            )
            guides.unlockItem("g|2")
        }

        val stored = runBlocking { skins.getAll() }.associateBy { it.id }
        assertEquals(true to false, stored.getValue("a").isUnlocked to stored.getValue("a").isFavorite)
        assertEquals(false to true, stored.getValue("b").isUnlocked to stored.getValue("b").isFavorite)
        // Waits until both items arrive; the expected order has g|1 first, and only g|2 was
        // unlocked.
        assertEquals(listOf(false, true), guides.getItemsByGuide("g").awaitValue { it.size == 2 }.map { it.isUnlocked })

        runBlocking { skins.setFavorite("b", false) }
        // The condition accepts the first value delivered, which must already be empty now that b
        // is no longer a favourite.
        assertEquals(emptyList<Any>(), skins.observeFavorites().awaitValue { true })
    }

    @Test
    fun robuxGuidesUpsertUpdatesListedGuidesAndDropsTheOthers() {
        val dao = AppDatabaseProvider.getDatabase().robuxGuideDao()
        fun guide(id: String, users: Int) = RobuxGuide(id, "t$id", "icon", 4f, "pc", true, users, "text", "url", 0f)
        runBlocking {
            dao.upsertGuides(listOf(guide("1", 10), guide("2", 20)))
            // After both calls, guide 1 (10 users) is gone, guide 2 reads 99 instead of 20, and
            // guide 3 is added with 30.
            dao.upsertGuides(listOf(guide("2", 99), guide("3", 30)))
        }

        // Sorted by id so the check does not depend on the order the query returns.
        assertEquals(listOf("2" to 99, "3" to 30), dao.getAll().awaitValue { true }.map { it.id to it.users }.sortedBy { it.first })
    }

    @Test
    fun wallpapersWrittenTogetherAreListedByCategoryFavouritesAndHome() {
        val dao = AppDatabaseProvider.getDatabase().wallpaperDao()
        fun wallpaper(id: String, likes: Int) = Wallpaper(id, "image", "src", 0, likes, 0, 1, 2, false)
        runBlocking {
            dao.updateAllInTransaction(listOf(wallpaper("w1", 1), wallpaper("w2", 2)), listOf(WallpaperCategory("cars")),
                listOf(WallpaperCategoryJoin("w1", "cars"), WallpaperCategoryJoin("w2", "cars")))
            dao.setFavorite("w2", true)
        }

        assertEquals(listOf("w1", "w2"), dao.observeWallpapersByCategory("cars").awaitValue { it.size == 2 }.map { it.id }.sorted())
        assertEquals(listOf("w2"), dao.getFavorites().awaitValue { it.isNotEmpty() }.map { it.id })
        // w2 comes before w1 here; w2 has both more likes (2 against 1) and the favourite flag, so
        // this case does not show which of the two decides the order.
        assertEquals(listOf("w2", "w1"), dao.getForHome().awaitValue { it.size == 2 }.map { it.id })
    }
}
