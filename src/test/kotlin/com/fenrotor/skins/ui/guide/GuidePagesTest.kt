/*
 * Tests the guides list and the guide page of RootActivity under Robolectric, over guides and
 * items upserted through the DAO while the app's hosts point at a port with no server. Each test
 * starts the activity through RootStarter and waits for the start-up sync to end. It then reaches
 * the list or a guide page through the nav controller and polls the main looper until the page's
 * RecyclerViews have their rows. The premium tests set RootActivity's reward flags and call its
 * reward callback themselves; they read the item's isUnlocked column to see whether a reward
 * unlocked it. Other tests check the favourite box, unknown item types, and the invite,
 * similar-guide and game buttons.
 */
package com.fenrotor.skins.ui.guide

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.catalog.model.Game
import app.catalog.model.Guide
import app.catalog.model.GuideItem
import app.data.local.AppDatabaseProvider
import app.data.remote.StubContent
import com.fenrotor.skins.R
import com.fenrotor.skins.ui.RootActivity
import com.fenrotor.skins.ui.RootStarter
import com.google.android.gms.ads.rewarded.RewardItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The guides list and the guide page, run from RootActivity over guides stored through the DAO. */
@RunWith(RobolectricTestRunner::class)
class GuidePagesTest {

    /** The app's hosts point at a 127.0.0.1 port nothing listens on: the start-up sync fails at once. */
    @Before
    fun noContentServer() {
        // Set before any activity is built, so its first sync already targets the port where
        // nothing listens.
        StubContent.pointAppAtPort()
    }

    /** The activity each test starts: destroyed after the test, so none of its pages outlives it. */
    private var controller: ActivityController<RootActivity>? = null

    /**
     * Keeps the controller for closeDatabase, then waits until the start-up sync has ended, so
     * tests see only the rows they stored.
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
        // Tears the activity down and runs the main looper before closing the database, so work
        // the teardown posted runs while the database is still open.
        controller?.pause()?.stop()?.destroy()
        idle()
        AppDatabaseProvider.close()
    }

    /**
     * Every guide shares the same author, date and counts; only the id, title, similar ids and
     * game id vary, and none is a favourite.
     */
    private fun guide(id: String, title: String, similar: String = "", gameId: String? = null) =
        Guide(id, title, "About $title", "http://127.0.0.1:9/$id.png", "author", 10, 100, "2020-01-01", 1, similar, gameId, false)

    /**
     * g1 has three items in order: text, then a premium item whose content is a description line
     * and a code line, then text. g1 also lists g2 as similar and m1 as its game; g2 has one text
     * item.
     */
    private fun fill() = runBlocking {
        AppDatabaseProvider.getDatabase().guideDao().upsertAll(
            listOf(guide("g1", "First guide", similar = "g2", gameId = "m1"), guide("g2", "Second guide")),
            listOf(
                GuideItem("g1|1", "text", "Open the game first", 1, "g1", false),
                GuideItem("g1|2", "premium", "Secret tip\nCODE-123", 2, "g1", false),
                GuideItem("g1|3", "text", "Then press play", 3, "g1", false),
                GuideItem("g2|1", "text", "Second guide text", 1, "g2", false)
            )
        )
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Up to 300 tries of 10 ms after a looper run, at least about 3 s, before the test fails
     * naming what it waited for.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(300) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    private fun start(): RootActivity = startRoot()

    /**
     * The root view of the page the nav host shows now; it fails if the page has no view.
     */
    private fun RootActivity.view(): View = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * Rows that are TextViews give their text, and other rows give their title_tv text; a row with
     * neither gives nothing, so a premium row adds no entry.
     */
    private fun RecyclerView.texts(): List<String> = (0 until childCount).flatMap { i ->
        val row = getChildAt(i)
        if (row is TextView) listOf(row.text.toString())
        else listOfNotNull(row.findViewById<TextView>(R.id.title_tv)?.text?.toString())
    }

    /**
     * Taps the first of the two rows, First guide, and asserts that the guide page opened.
     */
    private fun openGuideFromList(activity: RootActivity): View {
        activity.navController.navigate(R.id.page_guides)
        idle()
        val list = activity.view().findViewById<RecyclerView>(R.id.guides_rv)!!
        waitUntil("the guides list") { list.childCount == 2 }
        list.getChildAt(0).performClick()
        idle()
        assertEquals(R.id.page_guide, activity.navController.currentDestination!!.id)
        return activity.view()
    }

    @Test
    fun guidesPageListsTheGuides() {
        fill()
        val activity = start()
        activity.navController.navigate(R.id.page_guides)
        idle()
        val list = activity.view().findViewById<RecyclerView>(R.id.guides_rv)!!
        waitUntil("the guides list") { list.childCount == 2 }
        assertEquals(listOf("First guide", "Second guide"), list.texts())
    }

    @Test
    fun tapOpensTheGuidePageWithItsTextItems() {
        fill()
        val page = openGuideFromList(start())
        val items = page.findViewById<RecyclerView>(R.id.items_rv)!!
        // Three rows: the two text items and the premium item.
        waitUntil("the guide items") { items.childCount == 3 }
        assertEquals("First guide", page.findViewById<TextView>(R.id.title_tv)!!.text.toString())
        // The premium row adds nothing to texts(), so only the two text items remain, in position
        // order.
        assertEquals(listOf("Open the game first", "Then press play"), items.texts())
    }

    private fun guideDao() = AppDatabaseProvider.getDatabase().guideDao()

    private fun openFirstGuide(): View = openFirstGuideOf(start())

    private fun openFirstGuideOf(activity: RootActivity): View {
        val page = openGuideFromList(activity)
        // The title is filled only after the guide loads, so it is polled.
        waitUntil("the guide") { page.findViewById<TextView>(R.id.title_tv)!!.text.toString() == "First guide" }
        return page
    }

    @Test
    fun favouriteBoxStoresTheFavourite() {
        fill()
        val page = openFirstGuide()
        assertFalse(page.findViewById<CheckBox>(R.id.favorite_cb)!!.isChecked)
        // The tap goes to the wrap around the box, not the box itself.
        page.findViewById<View>(R.id.favorites_wrap)!!.performClick()
        waitUntil("the stored favourite") { runBlocking { guideDao().findById("g1")!!.isFavorite } }
        // The box follows the stored value, so it turns checked only after the write.
        waitUntil("the checked box") { page.findViewById<CheckBox>(R.id.favorite_cb)!!.isChecked }
    }

    @Test
    fun premiumItemStaysLockedWithoutARewardAndShowsItsCodesAfterOne() {
        fill()
        val activity = start()
        val page = openGuideFromList(activity)
        waitUntil("the guide") { page.findViewById<TextView>(R.id.title_tv)!!.text.toString() == "First guide" }
        val items = page.findViewById<RecyclerView>(R.id.items_rv)!!
        waitUntil("the guide items") { items.childCount == 3 }
        // The premium item is second by position.
        val premium = items.getChildAt(1)
        // While locked, the open control shows, the codes are hidden, and only the content's first
        // line is shown as the description.
        assertEquals(View.VISIBLE, premium.findViewById<View>(R.id.open_wrap)!!.visibility)
        assertEquals(View.GONE, premium.findViewById<View>(R.id.codes_tv)!!.visibility)
        assertEquals("Secret tip", premium.findViewById<TextView>(R.id.description_tv)!!.text.toString())
        // The rewarded ad has finished loading (none could be had here): the tap asks RootActivity
        // to show it, and without a reward nothing unlocks.
        activity.rewardLoading = false
        // With rewardLoading false, the tap asks RootActivity to show the ad; nothing grants a
        // reward here, so the item stays locked.
        premium.performClick()
        idle()
        assertEquals(View.GONE, items.getChildAt(1).findViewById<View>(R.id.codes_tv)!!.visibility)
        // The item's isUnlocked column is still not 1.
        assertFalse(unlocked("g1|2"))
        // The reward, granted by this test's own call as the ad SDK would after a watched ad.
        activity.rewardCallback.onUserEarnedReward(object : RewardItem {
            override fun getType() = "reward"
            override fun getAmount() = 1
        })
        // The reward unlocks the item that was tapped and stores the unlock.
        waitUntil("the stored unlock") { unlocked("g1|2") }
        // Once unlocked, the second content line, CODE-123, shows as the codes, and the open
        // control hides.
        waitUntil("the codes") { items.getChildAt(1).findViewById<View>(R.id.codes_tv)!!.visibility == View.VISIBLE }
        assertEquals("CODE-123", items.getChildAt(1).findViewById<TextView>(R.id.codes_tv)!!.text.toString())
        assertEquals(View.GONE, items.getChildAt(1).findViewById<View>(R.id.open_wrap)!!.visibility)
    }

    @Test
    fun premiumTapWhileTheAdIsLoadingShowsNoAd() {
        fill()
        val activity = start()
        val page = openGuideFromList(activity)
        val items = page.findViewById<RecyclerView>(R.id.items_rv)!!
        waitUntil("the guide items") { items.childCount == 3 }
        // With the ad still loading, the tap must show the loading toast instead.
        activity.rewardLoading = true
        items.getChildAt(1).performClick()
        idle()
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.root_ad_loading)))
        // No reward is left pending from this tap.
        assertEquals(null, activity.pendingReward)
    }

    /**
     * Reads the column with a raw query on Dispatchers.IO; a missing row counts as locked, because
     * moveToFirst then returns false.
     */
    private fun unlocked(itemId: String): Boolean = runBlocking(Dispatchers.IO) {
        AppDatabaseProvider.getDatabase().query("SELECT isUnlocked FROM guide_items WHERE id = ?", arrayOf(itemId)).use {
            it.moveToFirst() && it.getInt(0) == 1
        }
    }

    /** An item of a type the app doesn't know shows as text; premium codes without a description line show whole. */
    @Test
    fun unknownItemTypeShowsAsTextAndCodesWithoutDescriptionShowWhole() {
        // "video" is not a type the page knows, and the premium item is already stored as
        // unlocked, with content that has no line break.
        runBlocking {
            guideDao().upsertAll(
                listOf(guide("g1", "First guide")),
                listOf(
                    GuideItem("g1|1", "video", "A clip description", 1, "g1", false),
                    GuideItem("g1|2", "premium", "CODE-ONLY", 2, "g1", true)
                )
            )
        }
        val activity = start()
        // Opens the guide page directly by guideId, skipping the list.
        activity.navController.navigate(R.id.page_guide, android.os.Bundle().apply { putString("guideId", "g1") })
        idle()
        val items = activity.view().findViewById<RecyclerView>(R.id.items_rv)!!
        waitUntil("the guide items") { items.childCount == 2 }
        // The unknown type is shown as a plain TextView row holding its content.
        assertEquals("A clip description", (items.getChildAt(0) as TextView).text.toString())
        val premium = items.getChildAt(1)
        assertEquals(View.VISIBLE, premium.findViewById<View>(R.id.codes_tv)!!.visibility)
        assertEquals("CODE-ONLY", premium.findViewById<TextView>(R.id.codes_tv)!!.text.toString())
        // With no line break, the whole content goes to the codes and the description stays empty.
        assertEquals("", premium.findViewById<TextView>(R.id.description_tv)!!.text.toString())
    }

    @Test
    fun inviteButtonOpensItsLink() {
        fill()
        val activity = start()
        activity.navController.navigate(R.id.page_guides)
        idle()
        // The invite button on the guides list starts an intent that Robolectric records.
        activity.view().findViewById<View>(R.id.discord_btn)!!.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://chat.example/invite", intent.dataString)
    }

    @Test
    fun similarGuideOpensItsOwnPage() {
        fill()
        val activity = start()
        val page = openGuideFromList(activity)
        val similar = page.findViewById<RecyclerView>(R.id.similar_rv)!!
        // g1's similar field is "g2", so the similar list has one row.
        waitUntil("the similar guides") { similar.childCount == 1 }
        assertEquals(listOf("Second guide"), similar.texts())
        similar.getChildAt(0).performClick()
        idle()
        assertEquals(R.id.page_guide, activity.navController.currentDestination!!.id)
        // The tap navigates to the guide page again, this time with g2's id.
        assertEquals("g2", activity.navController.currentBackStackEntry!!.arguments!!.getString("guideId"))
        val items = activity.view().findViewById<RecyclerView>(R.id.items_rv)!!
        // The view is read again after navigating, and its items are polled until they are g2's.
        waitUntil("the second guide's items") { items.texts() == listOf("Second guide text") }
    }

    @Test
    fun gameButtonOpensTheGamePage() {
        fill()
        runBlocking {
            // The game m1 that g1's gameId points at; the game button reads it from there.
            AppDatabaseProvider.getDatabase().gameDao().upsertGames(listOf(Game(
                "m1", "The game", "", "", "http://127.0.0.1:9/m1", "http://127.0.0.1:9/m1.png",
                "http://127.0.0.1:9/m1.png", 1, 2, 3, "", 1, "g1", false
            )))
        }
        val activity = start()
        val page = openFirstGuideOf(activity)
        // The game button opens the game page with g1's game id, m1.
        page.findViewById<View>(R.id.game_btn)!!.performClick()
        idle()
        assertEquals(R.id.page_game, activity.navController.currentDestination!!.id)
        assertEquals("m1", activity.navController.currentBackStackEntry!!.arguments!!.getString("gameId"))
    }
}
