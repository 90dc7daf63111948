/*
 * Runs RootViewModel's start-up sync against the stub content server, then reads the database
 * directly through ids and rows to check what was stored. Constructing the view model is enough to
 * start a sync, and sync() blocks until loading turns false. The cases are a full first sync and
 * an incremental second sync after editing a copy of the stub data. A third case has no server
 * behind the app's port, and there exactly one event must reach the observer while nothing is
 * stored.
 */
package app.config

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import app.data.local.AppDatabaseProvider
import app.data.remote.StubContent
import app.data.remote.ids
import app.data.remote.rows
import app.data.remote.waitUntil
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RootViewModelTest {

    @get:Rule
    val temp = TemporaryFolder()

    @After
    fun closeDatabase() = AppDatabaseProvider.close()

    private fun sync(): RootViewModel {
        val viewModel = RootViewModel()
        // Checked straight after construction, so loading must already be true before any sync
        // work finishes.
        assertEquals(true, viewModel.loading.value)
        waitUntil { viewModel.loading.value == false }
        return viewModel
    }

    /**
     * Reads a JSON array from the stub data and returns the id of each object whose key field is
     * present and not null. JSONObject.isNull is true for a missing field as well. Every call here
     * uses the default key.
     */
    private fun dataIds(dataDir: File, path: String, key: String = "id"): Set<String?> {
        val array = JSONArray(File(dataDir, path).readText())
        return (0 until array.length()).map { array.getJSONObject(it) }
            .filter { !it.isNull(key) }.map { it.getString("id") }.toSet()
    }

    @Test
    fun syncFillsTheDatabaseWithWhatTheServerHolds() {
        val data = File("stubs/data")
        val server = StubContent.start(data)
        try {
            sync()
        } finally {
            server.stop()
        }
        assertEquals(dataIds(data, "api/v1/skins.json"), ids("skins"))
        assertEquals(dataIds(data, "api/v1/wallpapers.json"), ids("wallpapers"))
        assertEquals(dataIds(data, "upload/games/games.json"), ids("games"))
        assertEquals(dataIds(data, "upload/apps/apps.json"), ids("apps"))
        // the device language is English: the guides with an English file
        assertEquals(dataIds(data, "upload/guides/guides.json"), ids("guides"))
        assertEquals(setOf("1", "2", "10"), ids("robux_guides"))
        assertEquals(listOf(listOf("16")), rows("SELECT COUNT(*) FROM skin_items"))
        assertEquals(listOf(listOf("Adopt Me!", "Adventure")),
            rows("SELECT title, categoryTitle FROM games JOIN game_category_join ON id = gameId WHERE id = 'g1'"))
        assertEquals(listOf(listOf("Secret codes\nCODE-1")),
            rows("SELECT content FROM guide_items WHERE id = 'gd1|4'"))
        assertEquals(listOf(listOf("Nature"), listOf("Games")),
            rows("SELECT categoryTitle FROM wallpaper_category_join WHERE wallpaperId IN ('w1', 'w5') ORDER BY wallpaperId"))
    }

    @Test
    fun aSecondSyncFetchesOnlyWhatChangedSinceTheFirst() {
        // Works on a copy in a temporary folder because the test rewrites files between syncs;
        // stubs/data itself is never changed.
        val data = temp.newFolder("data")
        File("stubs/data").copyRecursively(data)
        val server = StubContent.start(data)
        try {
            sync()
            val skinsServed = server.served("skins")
            val first = server.requests().size
            File(data, "api/v1/skins.json").apply {
                // Renames one skin and raises its updatedAt while keeping createdAt. The
                // replacements match exact JSON text, so they change nothing unless the file
                // spells these fields exactly this way.
                writeText(readText().replace("\"title\":\"Ninja\"", "\"title\":\"Ninja II\"")
                    .replace("\"createdAt\":1600000003000,\"updatedAt\":1600000003000",
                        "\"createdAt\":1600000003000,\"updatedAt\":1700000000000"))
            }
            File(data, "upload/games/games.json").apply {
                // Raises g2's updatedAt in the games index and edits its detail file; g2.json is
                // then expected to be the only game file fetched.
                writeText(readText().replace("{\"id\":\"g2\",\"updatedAt\":1600000002000}", "{\"id\":\"g2\",\"updatedAt\":1700000000000}"))
            }
            // The detail file writes spaces as '+'; the final check expects the title stored with
            // spaces, "Tower of Heaven".
            File(data, "upload/games/g2.json").apply { writeText(readText().replace("Tower+of+Hell", "Tower+of+Heaven")) }

            sync()

            // requests() accumulates across both syncs, so dropping the first count leaves only
            // the second sync's requests.
            val second = server.requests().drop(first)
            assertEquals(1, server.served("skins") - skinsServed)
            // The skin feed is still paged from skip 0 in steps of 10, and both pages carry the
            // same lastUpdate value.
            assertEquals(listOf("/api/v1/skins?lastUpdate=1600000012000&skip=0&limit=10",
                    "/api/v1/skins?lastUpdate=1600000012000&skip=10&limit=10"),
                second.filter { it.startsWith("/api/v1/skins") })
            // Only the edited game's detail file is fetched again; g1 and the other games are not
            // requested.
            assertEquals(listOf("/upload/games/g2.json"), second.filter { it.matches(Regex("/upload/games/g\\d+\\.json")) })
            // No guide item file is requested the second time; only the guides index itself may be
            // fetched again.
            assertEquals(emptyList<String>(), second.filter { it.startsWith("/upload/guides/") && !it.endsWith("guides.json") })
        } finally {
            server.stop()
        }
        assertEquals(listOf(listOf("Ninja II")), rows("SELECT title FROM skins WHERE id = 's3'"))
        assertEquals(listOf(listOf("Tower of Heaven")), rows("SELECT title FROM games WHERE id = 'g2'"))
    }

    @Test
    fun withTheServerDownEventsFiresOnceAndLoadingEnds() {
        // Only points the app at the stub port; no server is started here, so the sync's requests
        // get no answer.
        StubContent.pointAppAtPort()
        // A hand-made owner set to RESUMED keeps the observer active, since LiveData delivers only
        // to owners that are at least STARTED.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        var events = 0
        val viewModel = RootViewModel()
        viewModel.events.observe(owner, Observer { events++ })
        waitUntil { viewModel.loading.value == false }
        waitUntil { events > 0 }
        // After the first event, sleeping and idling once more gives a late second delivery time
        // to arrive, so the count of 1 would catch it.
        Thread.sleep(200)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, events)
        assertEquals(emptySet<String?>(), ids("skins"))
    }
}
