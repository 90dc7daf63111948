/*
 * Checks the skins list, skin slider, favourites, reward unlock and tutorial pages against a
 * database that each test fills itself. fill writes five skins in one category in a single
 * transaction. start then points the app at StubContent's port and builds RootActivity through an
 * ActivityController, which is kept for teardown. The helpers walk from the nav host's primary
 * fragment to the SkinSliderFragment, its ViewPager2, and the SkinFragment of the shown slide.
 * Each returns null until its target exists, so the local waitFor can poll them. closeDatabase
 * destroys the activity before the database is closed.
 */
package com.fenrotor.skins.ui.skins

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.catalog.model.Skin
import app.catalog.model.SkinCategory
import app.catalog.model.SkinCategoryJoin
import app.catalog.model.SkinItem
import app.config.skin.SkinFragment
import app.config.skin.SlidePagerAdapter
import app.data.local.AppDatabaseProvider
import app.data.remote.StubContent
import app.skins.SkinsFragment
import app.skins.skin.tutorial.TutorialDialog
import com.fenrotor.skins.R
import com.fenrotor.skins.ui.RootActivity
import com.fenrotor.skins.ui.skin.SkinSliderFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.google.android.gms.ads.rewarded.RewardItem
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Unlike the activity helper with the same name, this one only advances the main looper by 20 ms
 * per round and never lays views out. It gives up after 10 seconds with an AssertionError.
 */
private fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("never happened: $what")
}

/**
 * Throws a NullPointerException when the id is absent, so lookups fail at the lookup line.
 */
private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

/**
 * Only id, title, isFree and isFavorite vary between test skins; every other constructor argument
 * is the same for each skin.
 */
private fun skin(id: String, title: String, isFree: Boolean = false, isFavorite: Boolean = false) =
    Skin(id, "http://127.0.0.1/$id", title, "about $title", "", "", 0, 5, 7, 9, 1L, 1L, isFree, false, isFavorite)

@RunWith(RobolectricTestRunner::class)
class SkinsPagesTest {

    private var controller: ActivityController<RootActivity>? = null

    /** The test's activity goes before its database, so no page of it outlives the test. */
    @After
    fun closeDatabase() {
        // The ?. chain does nothing if a test never called start. Idling the looper lets the
        // destroy callbacks run before the database is closed beneath them.
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        AppDatabaseProvider.close()
    }

    // A getter rather than a stored value, so each use asks AppDatabaseProvider for the database
    // that is current at that moment.
    private val dao get() = AppDatabaseProvider.getDatabase().skinDao()

    // Reads every skin and picks one by id. It throws NoSuchElementException when that id is not
    // stored.
    private fun stored(id: String): Skin = runBlocking { dao.getAll() }.first { it.id == id }

    /** Free a, b and paid c, d, e among the girls; c has two items. */
    private fun fill(favorite: Set<String> = emptySet()) = runBlocking {
        // isFavorite is assigned after construction from the favorite set, so fill(favorite =
        // setOf("b")) marks Bella alone.
        val skins = listOf(skin("a", "Alice", isFree = true), skin("b", "Bella", isFree = true),
            skin("c", "Cora"), skin("d", "Dina"), skin("e", "Emma")).map { it.apply { isFavorite = id in favorite } }
        // Every skin joins the one girls category, and both items name c, which is why c's page
        // shows two locks.
        dao.updateAllInTransaction(skins, listOf(SkinCategory("girls")),
            skins.map { SkinCategoryJoin(it.id, "girls") },
            listOf(SkinItem("c1", "http://127.0.0.1/c1", "shirt", "Shirt", "", 1, "c"),
                SkinItem("c2", "http://127.0.0.1/c2", "pants", "Pants", "", 1, "c")))
    }

    /** Starts the app with its hosts on 127.0.0.1 where nothing listens: the start-up sync fails, the DB keeps the test's skins. */
    private fun start(): RootActivity {
        StubContent.pointAppAtPort()
        return Robolectric.buildActivity(RootActivity::class.java).setup().also { controller = it }.get()
    }

    private fun RootActivity.page(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun RootActivity.openSlider(skinId: String, category: String): SkinSliderFragment {
        // Navigates directly to the slider with its two arguments. Tests that don't come from a
        // tab pass an empty category.
        navController.navigate(R.id.page_skin, android.os.Bundle().apply {
            putString("skinId", skinId); putString("category", category)
        })
        waitFor("slider on $skinId") { shownSkinId() == skinId }
        return page() as SkinSliderFragment
    }

    private fun RootActivity.slider(): ViewPager2? =
        (page() as? SkinSliderFragment)?.view?.findViewById<ViewPager2>(R.id.vp_skins_slider)

    // Returns null until the slider page, its pager and a slide at the current item all exist.
    // getOrNull covers a current item that lies past a list still being loaded.
    private fun RootActivity.shownSkinId(): String? = slider()?.let { vp ->
        (vp.adapter as SlidePagerAdapter).slides.getOrNull(vp.currentItem)?.id
    }

    /** The skin page the slider shows now, once its view is there. */
    private fun RootActivity.skinPage(): SkinFragment? {
        // Among the slider's child SkinFragments, picks the one for the shown skin id whose view
        // has been created.
        val id = shownSkinId() ?: return null
        return page()?.childFragmentManager?.fragments?.filterIsInstance<SkinFragment>()
            ?.firstOrNull { it.skinId == id && it.view != null }
    }

    private fun SkinFragment.items(): RecyclerView = requireView().find(R.id.items_rv)

    // Returns one lock visibility per attached row, in child order. VISIBLE means that item is
    // still locked.
    private fun SkinFragment.locks(): List<Int> = items().let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it).find<View>(R.id.lock_img).visibility }
    }

    @Test
    fun aTabListsItsSkinsInInterleavedOrderAndATapOpensThatSkin() {
        fill(favorite = setOf("b"))
        val activity = start()
        activity.navController.navigate(R.id.page_skins)
        // The selects below rely on Girls being at index 1 and the favourites at index 4.
        waitFor("five tabs") { activity.tabLayout.tabCount == 5 }
        assertEquals("Girls", activity.tabLayout.getTabAt(1)!!.text.toString())
        activity.tabLayout.getTabAt(1)!!.select()
        // Each tab is a SkinsFragment in the page's child fragment manager. A tab counts only once
        // its view exists, so the helpers stay null until then.
        fun tab(category: app.skins.SkinCategory) = activity.page()?.childFragmentManager?.fragments
            ?.filterIsInstance<SkinsFragment>()?.firstOrNull { it.category == category && it.view != null }
        fun grid(category: app.skins.SkinCategory) = tab(category)?.view?.findViewById<RecyclerView>(R.id.skins_rv)
        waitFor("the girls' grid") { grid(app.skins.SkinCategory.GIRLS)?.childCount == 5 }
        val tab = tab(app.skins.SkinCategory.GIRLS)
        val grid = grid(app.skins.SkinCategory.GIRLS)
        // A paid skin first, then two free ones, then the remaining paid ones.
        assertEquals(listOf("c", "a", "b", "d", "e"), tab!!.skinsAdapter.skins.map { it.id })
        activity.tabLayout.getTabAt(4)!!.select()
        waitFor("the favourites' grid") { grid(app.skins.SkinCategory.FAVORITE)?.childCount == 1 }
        assertEquals(listOf("b"), tab(app.skins.SkinCategory.FAVORITE)!!.skinsAdapter.skins.map { it.id })
        activity.tabLayout.getTabAt(1)!!.select()
        // After switching back, the grid may have been rebuilt, so the test waits for a bound
        // holder at position 3, the row for d.
        waitFor("girls again") { grid(app.skins.SkinCategory.GIRLS)?.findViewHolderForAdapterPosition(3) != null }
        grid(app.skins.SkinCategory.GIRLS)!!.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // The title check confirms the slider also put the skin's title in the action bar.
        waitFor("slider on Dina") { activity.shownSkinId() == "d" && activity.supportActionBar?.title == "Dina" }
    }

    @Test
    fun theFavouritesSliderWrapsAtBothEndsFollowsItsListAndLeavesWhenItEmpties() {
        fill(favorite = setOf("a", "c"))
        val activity = start()
        activity.openSlider("c", "favorite")
        // A lambda, so every call reads the current slides, which shrink as favourites are
        // removed.
        val slides = { activity.slider()!!.let { (it.adapter as SlidePagerAdapter).slides.map { s -> s.id } } }
        val (first, last) = slides().let { it.first() to it.last() }
        fun tap(button: Int) = activity.skinPage()!!.requireView().find<View>(button).performClick()
        fun shows(id: String) = activity.shownSkinId() == id && activity.skinPage() != null
        waitFor("skin page") { activity.skinPage() != null }
        // c is shown first. If the slides are [c, a], c is first and left wraps to a. If they are
        // [a, c], c is last and right wraps to a. Either way the next slide is a.
        if (activity.shownSkinId() == first) tap(R.id.left_btn) else tap(R.id.right_btn)
        waitFor("wrapped around to a") { shows("a") }
        // a is now shown. For [a, c], left wraps from a to c. For [c, a], right wraps from a to c.
        tap(if (last == "c") R.id.left_btn else R.id.right_btn)
        waitFor("wrapped back to c") { shows("c") }
        // Unfavouriting the skin shown takes it out of the list: the page and title move to the other one.
        tap(R.id.favorites_wrap)
        waitFor("Alice shown") { slides() == listOf("a") && shows("a") && activity.supportActionBar?.title == "Alice" }
        // Unfavouriting a, the last favourite, empties the list, and the slider page is expected
        // to go away.
        tap(R.id.favorites_wrap)
        waitFor("slider left") { activity.page() !is SkinSliderFragment }
    }

    @Test
    fun theThreeDButtonSwitchesPreviewsAndFreeAndInviteOpenTheirLinks() {
        fill()
        // preview3D is set after fill and before start. Only then is the 3D fab expected to become
        // visible.
        runBlocking { dao.updateSkins(listOf(skin("c", "Cora").apply { preview3D = "http://127.0.0.1/c3d.gif" })) }
        val activity = start()
        activity.openSlider("c", "")
        waitFor("3D button shown") { activity.skinPage()?.requireView()?.find<View>(R.id.fab)?.visibility == View.VISIBLE }
        val page = activity.skinPage()!!
        // Each fab click toggles previewing, so two clicks return it to false.
        page.requireView().find<View>(R.id.fab).performClick()
        assertTrue(page.previewing)
        page.requireView().find<View>(R.id.fab).performClick()
        assertFalse(page.previewing)
        page.requireView().find<View>(R.id.free_btn).performClick()
        assertEquals("https://rewards.example/free.php", shadowOf(activity).nextStartedActivity.dataString)
        page.requireView().find<View>(R.id.discord_btn).performClick()
        assertEquals("https://discord.gg/example", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun theFavouriteBoxStoresAndShowsTheFavourite() {
        fill()
        val activity = start()
        activity.openSlider("c", "")
        waitFor("skin page") { activity.skinPage() != null }
        val view = activity.skinPage()!!.requireView()
        val box = view.find<CheckBox>(R.id.favorite_cb)
        assertFalse(box.isChecked)
        view.find<View>(R.id.favorites_wrap).performClick()
        // The stored flag and the checkbox must both follow the click on the wrapping view.
        waitFor("stored and shown") { stored("c").isFavorite && box.isChecked }
        view.find<View>(R.id.favorites_wrap).performClick()
        waitFor("cleared and shown") { !stored("c").isFavorite && !box.isChecked }
    }

    @Test
    fun getWithoutARewardLeavesTheSkinLockedAndTheRewardUnlocksItsItems() {
        fill()
        val activity = start()
        activity.openSlider("c", "")
        waitFor("two locked items") { activity.skinPage()?.locks() == listOf(View.VISIBLE, View.VISIBLE) }
        val page = activity.skinPage()!!
        // While locked, tapping an item should start nothing.
        page.items().getChildAt(0).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        page.requireView().find<Button>(R.id.get_btn).performClick()
        // Runs half a second of looper time so anything the get button posted has run before the
        // skin is checked as still locked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(stored("c").isUnlocked)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), page.locks())
        // The reward the ad reports when watched to the end: granted here by the test itself.
        activity.rewardCallback.onUserEarnedReward(object : RewardItem {
            override fun getType() = "coins"
            override fun getAmount() = 1
        })
        // After the reward, the stored flag and every lock must change. The get button is then
        // expected to be disabled.
        waitFor("unlocked") { stored("c").isUnlocked && page.locks() == listOf(View.GONE, View.GONE) }
        assertFalse(page.requireView().find<Button>(R.id.get_btn).isEnabled)
        page.items().getChildAt(0).performClick()
        // Once unlocked, the first item opens c1's url.
        assertEquals("http://127.0.0.1/c1", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun theTutorialOpensAndPages() {
        fill()
        val activity = start()
        activity.openSlider("c", "")
        // The slider's toolbar action.
        shadowOf(activity).clickMenuItem(R.id.action_page_menu)
        var dialog: TutorialDialog? = null
        waitFor("tutorial shown") {
            // The dialog is found by its tag. Its view exists only after the fragment transaction
            // runs, so the lookup is repeated inside the wait.
            dialog = activity.supportFragmentManager.findFragmentByTag("dialog skin tutorial") as TutorialDialog?
            dialog?.view != null
        }
        val view = dialog!!.requireView()
        val pager = view.find<ViewPager>(R.id.view_pager)
        val ok = view.find<Button>(R.id.ok_btn)
        assertEquals(0, pager.currentItem)
        // ViewPager keeps neighbouring pages attached, so the first page is found by its
        // description text rather than by child index.
        val firstPicture = (0 until pager.childCount).map { pager.getChildAt(it) }
            .first { it.find<TextView>(R.id.description_tv).text == activity.getString(R.string.skin_tutorial_one) }
            .find<ImageView>(R.id.picture_img)
        // createdFromResId names the drawable resource the image was built from.
        assertEquals(R.drawable.tutorial_step_1, shadowOf(firstPicture.drawable).createdFromResId)
        // The ok button reads Next until the last page and then OK. The numbered buttons jump
        // straight to a page.
        assertEquals("Next", ok.text.toString())
        ok.performClick()
        waitFor("second page") { pager.currentItem == 1 }
        view.find<View>(R.id.third_btn).performClick()
        waitFor("third page") { pager.currentItem == 2 && ok.text.toString() == "OK" }
        view.find<View>(R.id.first_btn).performClick()
        waitFor("back to the first page") { pager.currentItem == 0 && ok.text.toString() == "Next" }
        view.find<View>(R.id.close_btn).performClick()
        // Closing removes the dialog fragment, so its tag no longer resolves.
        waitFor("closed") { activity.supportFragmentManager.findFragmentByTag("dialog skin tutorial") == null }
    }
}
