/*
 * Tests the games page and a single game's page in RootActivity under Robolectric, with games and
 * categories upserted into the DAO and the app pointed at a port with no server. fillAndOpenGames
 * stores three games in two categories and navigates to the games page. Tests then poll the main
 * looper for category tabs, grid rows or the shown GameFragment, tap rows or buttons, and check
 * navigation, stored favourites, started intents and similar games. The top-level waitUntil,
 * currentPage and game helpers can be used by other tests in this package.
 */
package com.fenrotor.skins.ui.games

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.catalog.model.Game
import app.catalog.model.GameCategory
import app.catalog.model.GameCategoryJoin
import app.data.local.AppDatabaseProvider
import app.data.remote.StubContent
import app.ui.games.GamesFragment
import com.fenrotor.skins.R
import com.fenrotor.skins.ui.RootActivity
import com.fenrotor.skins.ui.game.GameFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper (and its frames) until the condition holds. */
fun waitUntil(what: String, condition: () -> Boolean) {
    // Up to 10 s of wall time; each step advances the looper clock 20 ms so delayed posts come
    // due, then sleeps 10 ms to give background threads time.
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        Thread.sleep(10)
    }
    // An AssertionError, so the test is reported as failed, with the awaited event named.
    throw AssertionError("never happened: $what")
}

/** The page the navigation host shows now. */
fun RootActivity.currentPage(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/**
 * Descriptions are derived from the title and the counts are fixed; similar and guideId are passed
 * through, and the game is never a favourite.
 */
fun game(id: String, title: String, similar: String = "", guideId: String? = null) =
    Game(id, title, "about $title", "про $title", "http://127.0.0.1/$id", "", "", 10, 20, 30, similar, 1L, guideId, false)

@RunWith(RobolectricTestRunner::class)
class GamesPagesTest {

    // The start-up sync goes to the stub server's port, where nothing listens: it changes nothing.
    @Before
    fun offline() = StubContent.pointAppAtPort()

    @After
    fun closeDatabase() = AppDatabaseProvider.close()

    // A getter, so each use asks AppDatabaseProvider for the database current at that moment.
    private val dao get() = AppDatabaseProvider.getDatabase().gameDao()

    // Alpha lists Beta and Gamma as similar ("g2|g3"); Alpha and Beta are in Action and Gamma is
    // in Puzzle.
    private fun fillAndOpenGames(): RootActivity {
        runBlocking {
            dao.upsertAll(
                listOf(game("g1", "Alpha", similar = "g2|g3"), game("g2", "Beta"), game("g3", "Gamma")),
                listOf(GameCategory("Action"), GameCategory("Puzzle")),
                listOf(GameCategoryJoin("g1", "Action"), GameCategoryJoin("g2", "Action"), GameCategoryJoin("g3", "Puzzle"))
            )
        }
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        // Navigates without idling; callers wait on the looper themselves.
        activity.navController.navigate(R.id.page_games)
        return activity
    }

    /** The grid of the games page's tab showing [category]. */
    private fun gamesGrid(activity: RootActivity, category: String): RecyclerView? =
        activity.currentPage()?.childFragmentManager?.fragments
            ?.filterIsInstance<GamesFragment>()?.firstOrNull { it.category == category }
            ?.view?.findViewById(R.id.games_rv)

    // A missing grid counts as zero rows, giving an empty list, so a waitUntil built on it retries
    // until the tab's grid exists.
    private fun titlesShown(grid: RecyclerView?): List<String> =
        (0 until (grid?.childCount ?: 0)).map { grid!!.getChildAt(it).requireViewById<TextView>(R.id.title_tv).text.toString() }

    private fun openAlpha(activity: RootActivity): GameFragment {
        // Action's GamesFragment and its rows appear only after looper work, so the title is
        // polled before a row is tapped.
        waitUntil("Alpha shown") { titlesShown(gamesGrid(activity, "Action")).contains("Alpha") }
        val grid = gamesGrid(activity, "Action")!!
        (0 until grid.childCount).map { grid.getChildAt(it) }
            .first { it.requireViewById<TextView>(R.id.title_tv).text == "Alpha" }.performClick()
        // The safe cast yields null until the shown page is a GameFragment, so the wait ends only
        // once Alpha's own page is displayed.
        waitUntil("game page of Alpha") {
            (activity.currentPage() as? GameFragment)?.view?.requireViewById<TextView>(R.id.title_tv)?.text == "Alpha"
        }
        // The game page also puts the game's title in the action bar.
        assertEquals("Alpha", activity.supportActionBar!!.title)
        return activity.currentPage() as GameFragment
    }

    @Test
    fun gamesPageShowsCategoriesAsTabsAndATabsGames() {
        val activity = fillAndOpenGames()
        // Two categories make two tabs; their order is not asserted, so the titles are compared as
        // a set and Action is found by indexOf.
        waitUntil("two category tabs") { activity.tabLayout.tabCount == 2 }
        val tabs = (0 until 2).map { activity.tabLayout.getTabAt(it)!!.text.toString() }
        assertEquals(setOf("Action", "Puzzle"), tabs.toSet())
        activity.tabLayout.getTabAt(tabs.indexOf("Action"))!!.select()
        // Gamma is in Puzzle, so Action's grid must show only Alpha and Beta.
        waitUntil("Action's games") { titlesShown(gamesGrid(activity, "Action")).toSet() == setOf("Alpha", "Beta") }
    }

    @Test
    fun tappingAGameOpensItsPageAndTheFavouriteBoxStoresTheFavourite() {
        val activity = fillAndOpenGames()
        val page = openAlpha(activity)
        val box = page.requireView().requireViewById<View>(R.id.favorite_cb)
        box.performClick()
        // The box writes to the database off the main thread, so the stored flag is polled,
        // reading g1 afresh each try.
        waitUntil("Alpha stored as favourite") { runBlocking { dao.findById("g1")!!.isFavorite } }
        box.performClick()
        // A second click must clear the stored flag again.
        waitUntil("Alpha no longer favourite") { runBlocking { !dao.findById("g1")!!.isFavorite } }
    }

    @Test
    fun theGamesLinkOpensThroughTheActivity() {
        val activity = fillAndOpenGames()
        openAlpha(activity).requireView().requireViewById<View>(R.id.play_btn).performClick()
        // The game's link from the fixture, handed to the activity as an intent's data.
        assertEquals("http://127.0.0.1/g1", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun theGuideButtonOpensTheFirstOfTheGamesGuides() {
        // No categories are needed: the page is opened directly with gameId, and guideId holds two
        // ids separated by a pipe.
        runBlocking { dao.upsertAll(listOf(game("g1", "Alpha", guideId = "gd1|gd2")), emptyList(), emptyList()) }
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        activity.navController.navigate(R.id.page_game, Bundle().apply { putString("gameId", "g1") })
        // Waits for the button to be visible, which happens only after the page has loaded g1.
        waitUntil("the guide button of Alpha") {
            (activity.currentPage() as? GameFragment)?.view?.requireViewById<View>(R.id.guide_btn)?.visibility == View.VISIBLE
        }
        activity.currentPage()!!.requireView().requireViewById<View>(R.id.guide_btn).performClick()
        waitUntil("the guide page") { activity.navController.currentDestination?.id == R.id.page_guide }
        // Of "gd1|gd2", the first id, gd1, is passed to the guide page.
        assertEquals("gd1", activity.navController.currentBackStackEntry!!.arguments!!.getString("guideId"))
    }

    @Test
    fun aSimilarGameOpensItsOwnPage() {
        val activity = fillAndOpenGames()
        val page = openAlpha(activity)
        val similar = page.requireView().requireViewById<RecyclerView>(R.id.similar_rv)
        // Alpha's "g2|g3" must resolve to the titles Beta and Gamma.
        waitUntil("two similar games") { titlesShown(similar).toSet() == setOf("Beta", "Gamma") }
        (0 until similar.childCount).map { similar.getChildAt(it) }
            .first { it.requireViewById<TextView>(R.id.title_tv).text == "Gamma" }.performClick()
        waitUntil("game page of Gamma") {
            (activity.currentPage() as? GameFragment)?.view?.requireViewById<TextView>(R.id.title_tv)?.text == "Gamma"
        }
        // The similar game opens a new GameFragment, not the same instance with new content.
        assertTrue(activity.currentPage() !== page)
    }
}
