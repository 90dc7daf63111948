/*
 * Drives the favourites page of RootActivity under Robolectric, over skins, games and guides
 * upserted straight into the DAOs. Each test starts the activity, waits for the start-up sync to
 * fail, and opens the favourites page through the nav controller. It then finds a tab's fragment
 * by the tag that FragmentPagerAdapter gives it, and polls the main looper until lists fill or
 * texts appear. The tests check the empty text, that only items marked favourite are listed, that
 * taps navigate with the right arguments, and that after the games page has used the activity's
 * TabLayout, a tab tapped there moves this page's pager.
 */
package com.fenrotor.skins.ui.favorite

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.catalog.model.Game
import app.catalog.model.GameCategory
import app.catalog.model.GameCategoryJoin
import app.catalog.model.Guide
import app.catalog.model.Skin
import app.data.local.AppDatabaseProvider
import app.data.remote.StubContent
import com.fenrotor.skins.R
import com.fenrotor.skins.ui.RootActivity
import com.fenrotor.skins.ui.RootStarter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The favourites page, run from RootActivity over items stored through the DAOs. */
@RunWith(RobolectricTestRunner::class)
class FavoritePagesTest {

    /** The app's hosts point at a 127.0.0.1 port nothing listens on: the start-up sync fails at once. */
    @Before
    fun noContentServer() {
        // Set before any activity is built, so the first sync already targets the port with no
        // server.
        StubContent.pointAppAtPort()
    }

    /** The activity each test starts: destroyed after the test, so none of its pages outlives it. */
    private var controller: ActivityController<RootActivity>? = null

    /**
     * Stores the controller for closeDatabase, then waits through RootStarter until the start-up
     * sync has ended, so tests begin with only the rows they stored.
     */
    private fun startRoot(): RootActivity {
        val started = Robolectric.buildActivity(RootActivity::class.java).setup()
        controller = started
        val activity = started.get()
        RootStarter.idle()
        RootStarter.waitForSync(activity)
        return activity
    }

    @After
    fun closeDatabase() {
        // Tears the activity down and runs what that posted to the main looper before the database
        // is closed.
        controller?.pause()?.stop()?.destroy()
        idle()
        AppDatabaseProvider.close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Up to 300 tries with 10 ms sleeps, so at least about 3 s, running the looper before each
     * check; fails naming what it waited for.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(300) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /**
     * Only the id and favourite flag vary; the URLs are built from the id.
     */
    private fun skin(id: String, isFavorite: Boolean) =
        Skin(id, "http://127.0.0.1:9/$id.png", "Skin $id", "", "http://127.0.0.1:9/$id.png", "", 0, 1, 2, 3, 1, 1, true, false, isFavorite)

    private fun game(id: String, isFavorite: Boolean) =
        Game(id, "Game $id", "", "", "http://127.0.0.1:9/$id", "http://127.0.0.1:9/$id.png", "http://127.0.0.1:9/$id.png", 1, 2, 3, "", 1, null, isFavorite)

    private fun guide(id: String, title: String, isFavorite: Boolean) =
        Guide(id, title, "", "http://127.0.0.1:9/$id.png", "", 1, 2, "", 1, "", null, isFavorite)

    /** Starts RootActivity, runs [before], opens the favourites page; returns it and the page's pager. */
    private fun openFavorites(before: (RootActivity) -> Unit = {}): Pair<RootActivity, ViewPager> {
        val activity = startRoot()
        before(activity)
        // Navigating, then idling, makes the page fragment the nav host's primary navigation
        // fragment, which the next line reads.
        activity.navController.navigate(R.id.page_favorite)
        idle()
        val page = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
        // Kept for tab(), which looks up tab fragments in this page's child fragment manager.
        pageFragment = page
        return activity to page.requireView().findViewById(R.id.view_pager)!!
    }

    private lateinit var pageFragment: Fragment

    /** The view of the pager's tab at position, once it exists. */
    private fun ViewPager.tab(position: Int): View {
        // Selecting the position makes the pager create that tab's fragment, but its view can come
        // later, so the lookup is polled.
        currentItem = position
        idle()
        var view: View? = null
        waitUntil("tab $position") {
            // The tag holds the pager's view id and the position, e.g. android:switcher:<id>:1 for
            // the games tab.
            view = pageFragment.childFragmentManager.findFragmentByTag("android:switcher:$id:$position")?.view
            view != null
        }
        return view!!
    }

    @Test
    fun withNothingMarkedATabShowsItsEmptyText() {
        val (activity, pager) = openFavorites()
        // Four tabs; these tests use skins at 0, games at 1 and guides at 3.
        assertEquals(4, pager.adapter!!.count)
        assertEquals(activity.getString(R.string.favorite_skins), pager.adapter!!.getPageTitle(0))
        val games = pager.tab(1)
        val empty = games.findViewById<TextView>(R.id.empty_tv)!!
        // The empty text turns visible only after the favourites query returns, so it is awaited
        // rather than read at once.
        waitUntil("the empty text") { empty.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.favorite_games_empty), empty.text.toString())
        assertEquals(View.GONE, games.findViewById<View>(R.id.scroll_view)!!.visibility)
    }

    @Test
    fun markedSkinAndGameAreListedAndTheSkinOpensInTheSlider() {
        // Rows are stored before startRoot, so they are already there when the page first queries.
        val db = AppDatabaseProvider.getDatabase()
        runBlocking {
            db.skinDao().upsertSkins(listOf(skin("s1", true), skin("s2", false)))
            db.gameDao().upsertGames(listOf(game("m1", true), game("m2", false)))
        }
        val (activity, pager) = openFavorites()
        val gamesTab = pager.tab(1)
        val games = gamesTab.findViewById<RecyclerView>(R.id.games_rv)!!
        // Only m1 is marked, so exactly one row means m2 was filtered out.
        waitUntil("the favourite game") { games.childCount == 1 }
        // With a favourite listed, the invite button shows and opens its link.
        gamesTab.findViewById<View>(R.id.discord_btn)!!.performClick()
        // Robolectric records the intent instead of starting it; only its data is checked.
        assertEquals("https://discord.gg/exampleinvite", shadowOf(activity).nextStartedActivity.dataString)
        val skins = pager.tab(0).findViewById<RecyclerView>(R.id.skins_rv)!!
        waitUntil("the favourite skin") { skins.childCount == 1 }
        // A favourite skin opens the skin page with skinId s1 and the category "favorite".
        skins.getChildAt(0).performClick()
        idle()
        val destination = activity.navController.currentDestination!!
        assertEquals(R.id.page_skin, destination.id)
        val args = activity.navController.currentBackStackEntry!!.arguments!!
        assertEquals("s1", args.getString("skinId"))
        assertEquals("favorite", args.getString("category"))
    }

    @Test
    fun aFavouriteGuideIsListedAndATapOpensItsPage() {
        runBlocking {
            AppDatabaseProvider.getDatabase().guideDao().upsertGuides(
                listOf(guide("g1", "Marked guide", true), guide("g2", "Other guide", false)))
        }
        val (activity, pager) = openFavorites()
        val guides = pager.tab(3).findViewById<RecyclerView>(R.id.guides_rv)!!
        // g2 is stored but not marked, so one row means only g1 is listed.
        waitUntil("the favourite guide") { guides.childCount == 1 }
        assertEquals("Marked guide", guides.getChildAt(0).findViewById<TextView>(R.id.title_tv)!!.text.toString())
        guides.getChildAt(0).performClick()
        idle()
        assertEquals(R.id.page_guide, activity.navController.currentDestination!!.id)
        assertEquals("g1", activity.navController.currentBackStackEntry!!.arguments!!.getString("guideId"))
    }

    @Test
    fun aTabTappedAfterTheGamesPageMovesOnlyTheFavouritesPager() {
        runBlocking {
            val db = AppDatabaseProvider.getDatabase()
            // m1 is not a favourite; the two categories give the games page two tabs, and the wait
            // below uses that count as the sign it has built them.
            db.gameDao().upsertAll(listOf(game("m1", false)), listOf(GameCategory("Action"), GameCategory("Puzzle")),
                listOf(GameCategoryJoin("m1", "Action")))
            db.guideDao().upsertGuides(listOf(guide("g1", "Marked guide", true)))
        }
        // Runs after startRoot and before the favourites page opens, so the games page fills the
        // activity's TabLayout first.
        val (activity, pager) = openFavorites { activity ->
            activity.navController.navigate(R.id.page_games)
            waitUntil("the games tabs") { activity.tabLayout.tabCount == 2 }
        }
        // After the favourites page opens, tab 3 of the activity's TabLayout must drive this
        // pager, not one left by the games page.
        activity.tabLayout.getTabAt(3)!!.select()
        idle()
        assertEquals(3, pager.currentItem)
        val guides = pager.tab(3).findViewById<RecyclerView>(R.id.guides_rv)!!
        // The guides tab at 3 is shown and lists g1.
        waitUntil("the guides list") { guides.childCount == 1 }
    }
}
