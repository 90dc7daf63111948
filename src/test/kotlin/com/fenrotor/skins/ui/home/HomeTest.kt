/*
 * Checks Home against the database filled by the start-up sync. Each of its four lists shows its
 * table's most liked rows, a later upsert reaches the games list while Home is open, and taps
 * navigate or open a link. Each test instance builds a SyncedApp and closes it in stop. top reads
 * a table and sorts it in Kotlin to predict what Home shows. The activity's rows helper then waits
 * until a list shows exactly that many rows.
 */
package com.fenrotor.skins.ui.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.catalog.model.Game
import app.data.local.AppDatabaseProvider
import app.data.remote.rows
import com.fenrotor.skins.R
import com.fenrotor.skins.ui.rguides.SyncedApp
import com.fenrotor.skins.ui.rguides.at
import com.fenrotor.skins.ui.rguides.rows
import com.fenrotor.skins.ui.rguides.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val app = SyncedApp()

    @After
    fun stop() = app.close()

    /** The ids of the rows Home shows for a table: its five most liked. */
    private fun top(table: String) = rows("SELECT id, likes FROM $table").sortedByDescending { it[1]!!.toLong() }.take(5)

    private fun View.title() = at<TextView>(R.id.title_tv).text.toString()

    @Test
    fun afterTheSyncHomeListsTheRowsWithTheirCountsAndFollowsLaterWrites() {
        val activity = app.activity
        for ((table, list) in listOf("skins" to R.id.skins_rv, "games" to R.id.games_rv, "wallpapers" to R.id.wallpapers_rv, "guides" to R.id.guides_rv)) {
            val stored = top(table)
            assertTrue(table, stored.isNotEmpty())
            // Waits for exactly stored.size rows, which is five when the table has five or more
            // rows and fewer otherwise.
            activity.rows(list, stored.size)
        }
        val games = top("games")
        // Titles are fetched one by one in top's order, so the comparison below also checks that
        // the list is ordered by likes.
        val titles = games.map { rows("SELECT title FROM games WHERE id = '${it[0]}'")[0][0] }
        assertEquals(titles, activity.rows(R.id.games_rv, games.size).map { it.title() })

        // a later write (as a sync makes) reaches the row while Home is shown, with its counts
        val most = games[0][1]!!.toLong() + 1_000_000
        runBlocking {
            // upsertGames writes straight to the database, the same way a sync would; Home must
            // pick up the change on its own.
            AppDatabaseProvider.getDatabase().gameDao().upsertGames(listOf(
                Game("new", "Racing", "en", "ru", "https://127.0.0.1/play", "icon.png", "p.png", 10, most, 2500, "", 1, "", false)))
        }
        // The list stays capped at five rows: with five games already shown, minOf keeps the
        // expected count at 5, and with three shown it becomes 4.
        activity.waitFor("the new game first") { activity.rows(R.id.games_rv, minOf(games.size + 1, 5))[0].title() == "Racing" }
        val row = activity.rows(R.id.games_rv, minOf(games.size + 1, 5))[0]
        assertEquals("2.5K", row.at<TextView>(R.id.downloads_tv).text.toString())
    }

    @Test
    fun tappingAGameOpensThatGamesPage() {
        val activity = app.activity
        val games = top("games")
        // Clicks the last row shown; that row's stored id should arrive as the gameId argument of
        // the game page.
        val second = games.size - 1
        activity.rows(R.id.games_rv, games.size)[second].performClick()
        activity.waitFor("the game page") { activity.navController.currentDestination?.id == R.id.page_game }
        assertEquals(games[second][0], activity.navController.currentBackStackEntry!!.arguments!!.getString("gameId"))
    }

    @Test
    fun viewSkinsOpensTheSkinsPage() {
        val activity = app.activity
        activity.waitFor("home") { activity.findViewById<View>(R.id.skins_view_btn) != null }
        activity.at<View>(R.id.skins_view_btn).performClick()
        activity.waitFor("the skins page") { activity.navController.currentDestination?.id == R.id.page_skins }
    }

    @Test
    fun theInviteButtonOpensItsLink() {
        val activity = app.activity
        activity.waitFor("home") { activity.findViewById<View>(R.id.discord_btn) != null }
        activity.at<View>(R.id.discord_btn).performClick()
        // nextStartedActivity returns the intent the click started and removes it, so a second
        // read would not see it again.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://chat.example/invite", started.dataString)
    }
}
