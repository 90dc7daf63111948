/*
 * Checks what the skin, guide and robux syncs write to the app's database when they run against
 * the stub content server. Before each test the server is started, and after each test it is
 * stopped and the database is closed. In between, one repository update runs inside runBlocking.
 * The test then compares the server's recorded request paths, or the stored rows, with values
 * fixed by the stub data. The guides test also counts requests, to check that a repeat sync in the
 * same language fetches only the guides index.
 */
package app.repository

import app.data.local.AppDatabaseProvider
import app.data.remote.StubContent
import app.data.remote.ids
import app.data.remote.rows
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.ContentServer

@RunWith(RobolectricTestRunner::class)
class SyncRulesTest {

    /**
     * Set in startServer before every test and stopped in stop, so each test has its own server on
     * the sandbox's one port.
     */
    private lateinit var server: ContentServer

    @Before
    fun startServer() {
        // start also sets the system properties that point the app's hosts at StubContent's port,
        // so the repository calls below reach this server.
        server = StubContent.start()
    }

    @After
    fun stop() {
        server.stop()
        // Runs after the server has stopped; later tests reach the database again through
        // AppDatabaseProvider.
        AppDatabaseProvider.close()
    }

    @Test
    fun skinsArePagedByLimitAndFiledUnderTheScreensCategoryKeys() {
        runBlocking { SkinRepository.updateSkins() }

        // Requires exactly three pages of 10 from lastUpdate 0, at skip 0, 10 and 20, and no
        // fourth request; with 12 skins stored, the third page holds the last 2.
        assertEquals(listOf("/api/v1/skins?lastUpdate=0&skip=0&limit=10", "/api/v1/skins?lastUpdate=0&skip=10&limit=10",
                "/api/v1/skins?lastUpdate=0&skip=20&limit=10"),
            server.requests().filter { it.startsWith("/api/v1/skins") })
        assertEquals(12, ids("skins").size)
        // Sorted by title, so the check does not depend on the order the sync inserted the
        // categories.
        assertEquals(listOf("boys", "free", "girls", "premium"),
            rows("SELECT title FROM skin_categories ORDER BY title").map { it[0] })
        // Skin s12 is joined to two categories and has two items; ordering item rows by id puts
        // shirt before pants.
        assertEquals(listOf(listOf("girls"), listOf("premium")),
            rows("SELECT categoryTitle FROM skin_category_join WHERE skinId = 's12' ORDER BY categoryTitle"))
        assertEquals(listOf(listOf("shirt"), listOf("pants")),
            rows("SELECT itemType FROM skin_items WHERE skin_id = 's12' ORDER BY id"))
    }

    @Test
    fun aChangedLanguageReloadsEveryGuideOnceFromItsRussianFile() {
        runBlocking { GuideRepository.updateGuides("en") }
        assertEquals(listOf(listOf("Adopt Me: first steps")), rows("SELECT title FROM guides WHERE id = 'gd1'"))

        // Switching to ru must replace gd1's title and its item text with the Russian ones, and
        // add gd4.
        runBlocking { GuideRepository.updateGuides("ru") }
        assertEquals(listOf(listOf("Гайд по Adopt Me")), rows("SELECT title FROM guides WHERE id = 'gd1'"))
        assertEquals(listOf(listOf("Шаг 1")), rows("SELECT content FROM guide_items WHERE id = 'gd1|3'"))
        assertTrue(ids("guides").contains("gd4"))
        // Requests logged after this count belong only to the third sync.
        val afterSwitch = server.requests().size

        runBlocking { GuideRepository.updateGuides("ru") }
        // The same language again fetches only the guides index, so no guide file is reloaded.
        assertEquals(listOf("/upload/guides/guides.json"), server.requests().drop(afterSwitch))
    }

    @Test
    fun robuxGuidesTakeTheirIdsAndValuesFromTheXmlCases() {
        runBlocking { RobuxRepository.updateRobuxGuides() }

        // Ordered by id as text, so "10" sorts between "1" and "2"; rating, isVerified and users
        // come back as strings because rows reads every column with getString.
        assertEquals(listOf(
                listOf("1", "Robux calculator", "4.5", "1", "1234"),
                listOf("10", "Daily rewards", "4", "1", "789"),
                listOf("2", "Free codes", "3", "0", "56")),
            rows("SELECT id, title, rating, isVerified, users FROM robux_guides ORDER BY id"))
        // The stored text keeps its line breaks, and the image path inside img is prefixed with
        // the server's app content URL.
        assertEquals(listOf(listOf("How Free codes works.\n<img>${server.appContentUrl()}upload/images/guide.png</img>\nRate it after use.")),
            rows("SELECT text FROM robux_guides WHERE id = '2'"))
    }
}
