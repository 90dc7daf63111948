/*
 * Checks the wallpapers list, the wallpaper detail page, favourites, downloads and setting the
 * home screen, with each test filling the database itself before starting RootActivity. offline
 * points the sync at StubContent's port before every test. closeDatabase stops any local
 * HttpServer, clears RecordingWallpaperManager's record and closes the database. Through @Config,
 * RecordingWallpaperManager stands in for WallpaperManager.setBitmap, so the bitmaps that were set
 * can be read back by flag. Most detail tests navigate straight to page_wallpaper with a
 * wallpaperId and category, then wait until the slider adapter holds the expected wallpapers.
 */
package com.fenrotor.skins.ui.wallpapers

import android.Manifest
import android.app.DownloadManager
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.catalog.model.Wallpaper
import app.catalog.model.WallpaperCategory
import app.catalog.model.WallpaperCategoryJoin
import app.data.local.AppDatabaseProvider
import app.data.remote.StubContent
import app.wallpaper.list.WallpapersFragment
import com.fenrotor.skins.R
import com.fenrotor.skins.ui.RootActivity
import com.fenrotor.skins.ui.games.currentPage
import com.fenrotor.skins.ui.games.waitUntil
import com.fenrotor.skins.ui.wallpaper.WallpaperFragment
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import javax.imageio.ImageIO

/**
 * Records the wallpapers set. Robolectric's own ShadowWallpaperManager can't be loaded on the SDK
 * served here (35): it names android.app.wallpaper.WallpaperDescription, a class of SDK 36.
 */
@Implements(WallpaperManager::class)
class RecordingWallpaperManager {
    /**
     * Lives in the companion, so the record outlives each shadow instance and has to be cleared in
     * teardown.
     */
    companion object {
        val set = mutableMapOf<Int, Bitmap>()
    }

    /**
     * Takes the place of the framework's four-argument setBitmap. It records the bitmap under each
     * flag set in which and returns a fixed 1.
     */
    @Implementation
    fun setBitmap(bitmap: Bitmap, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
        // which is a bit mask. FLAG_SYSTEM alone records one entry, and FLAG_SYSTEM or FLAG_LOCK
        // together record the same bitmap under both keys.
        if (which and WallpaperManager.FLAG_SYSTEM != 0) set[WallpaperManager.FLAG_SYSTEM] = bitmap
        if (which and WallpaperManager.FLAG_LOCK != 0) set[WallpaperManager.FLAG_LOCK] = bitmap
        return 1
    }
}

/**
 * src is passed for both string fields after id. The numbers and timestamps are the same for every
 * test wallpaper.
 */
fun wallpaper(id: String, src: String = "http://127.0.0.1:9/$id.png", favorite: Boolean = false) =
    Wallpaper(id, src, src, 5, 6, 7, 1L, 2L, favorite)

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWallpaperManager::class])
class WallpaperPagesTest {

    private var server: HttpServer? = null

    // The start-up sync goes to the stub server's port, where nothing listens: it changes nothing.
    @Before
    fun offline() = StubContent.pointAppAtPort()

    @After
    fun closeDatabase() {
        server?.stop(0)
        RecordingWallpaperManager.set.clear()
        AppDatabaseProvider.close()
    }

    private val dao get() = AppDatabaseProvider.getDatabase().wallpaperDao()

    // Categories pass through distinct, so two Nature wallpapers give one WallpaperCategory and
    // two joins.
    private fun fill(vararg wallpapers: Pair<Wallpaper, String>) = runBlocking {
        dao.updateAllInTransaction(
            wallpapers.map { it.first },
            wallpapers.map { WallpaperCategory(it.second) }.distinct(),
            wallpapers.map { WallpaperCategoryJoin(it.first.id, it.second) }
        )
    }

    private fun start(): RootActivity = Robolectric.buildActivity(RootActivity::class.java).setup().get()

    private fun openWallpapers(): RootActivity =
        start().also { it.navController.navigate(R.id.page_wallpapers) }

    /** The grid of the wallpapers page's tab showing [category]. */
    private fun grid(activity: RootActivity, category: String): RecyclerView? =
        activity.currentPage()?.childFragmentManager?.fragments
            ?.filterIsInstance<WallpapersFragment>()?.firstOrNull { it.category == category }
            ?.view?.findViewById(R.id.wallpapers_rv)

    private fun tabTitles(activity: RootActivity) =
        (0 until activity.tabLayout.tabCount).map { activity.tabLayout.getTabAt(it)!!.text.toString() }

    private fun wallpaperPage(activity: RootActivity) = activity.currentPage() as? WallpaperFragment

    @Test
    fun wallpapersPageShowsCategoryTabsAndATabsWallpapersAndATapOpensTheWallpaper() {
        fill(wallpaper("w1") to "Nature", wallpaper("w2") to "Nature", wallpaper("w3") to "City")
        val activity = openWallpapers()
        waitUntil("two category tabs") { activity.tabLayout.tabCount == 2 }
        assertEquals(setOf("Nature", "City"), tabTitles(activity).toSet())
        // Tabs are looked up by title because their order is not asserted.
        activity.tabLayout.getTabAt(tabTitles(activity).indexOf("Nature"))!!.select()
        waitUntil("Nature's two wallpapers") { (grid(activity, "Nature")?.childCount ?: 0) == 2 }
        // Clicks the second wallpaper. The check below expects the pager to open on the wallpaper
        // named by wallpaperId.
        grid(activity, "Nature")!!.getChildAt(1).performClick()
        waitUntil("the wallpaper page over Nature") {
            wallpaperPage(activity)?.let { it.category == "Nature" && it.sliderAdapter.wallpapers.size == 2 } == true
        }
        val page = wallpaperPage(activity)!!
        val pager = page.requireView().requireViewById<ViewPager>(R.id.wallpaper_pager)
        assertEquals(page.wallpaperId, page.sliderAdapter.wallpapers[pager.currentItem].id)
    }

    @Test
    fun theFavouriteBoxStoresTheFavourite() {
        fill(wallpaper("w1") to "Nature")
        val activity = start()
        activity.navController.navigate(R.id.page_wallpaper, Bundle().apply { putString("wallpaperId", "w1"); putString("category", "Nature") })
        waitUntil("the wallpaper page") { wallpaperPage(activity)?.wallpaperId == "w1" && wallpaperPage(activity)!!.sliderAdapter.wallpapers.isNotEmpty() }
        wallpaperPage(activity)!!.requireView().requireViewById<View>(R.id.favorite_cb).performClick()
        // The favourite is read back from the database through favoriteIds, not from the checkbox.
        waitUntil("w1 stored as favourite") { favoriteIds().contains("w1") }
    }

    // getFavorites returns LiveData, so the ids are read by observing it. The looper is idled,
    // then a short wait lets the query finish, then a second idle delivers its value before the
    // observer is removed. If nothing was delivered in that time, the list comes back empty.
    private fun favoriteIds(): List<String> {
        var ids: List<String> = emptyList()
        val live = dao.getFavorites()
        val observer = androidx.lifecycle.Observer<List<Wallpaper>> { ids = it.map { w -> w.id } }
        live.observeForever(observer)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(20)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        live.removeObserver(observer)
        return ids
    }

    @Test
    fun downloadSavesTheImageThroughDownloadManager() {
        // The last segment of the image path is the expected download file name, w1.png.
        fill(wallpaper("w1", src = "http://127.0.0.1:9/img/w1.png") to "Nature")
        val activity = start()
        activity.navController.navigate(R.id.page_wallpaper, Bundle().apply { putString("wallpaperId", "w1"); putString("category", "Nature") })
        waitUntil("the wallpaper page") { wallpaperPage(activity)?.sliderAdapter?.wallpapers?.size == 1 }
        wallpaperPage(activity)!!.requireView().requireViewById<View>(R.id.download_fab).performClick()
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        // Request ids 0 to 2 are probed, and exactly one of them must hold a request.
        val request = shadowOf((0L..2L).mapNotNull { downloads.getRequest(it) }.single())
        assertEquals("http://127.0.0.1:9/img/w1.png", request.uri.toString())
        assertEquals("w1.png", request.destination.lastPathSegment)
    }

    @Test
    fun theInviteButtonOpensItsLinkAndBackLeavesThePage() {
        fill(wallpaper("w1") to "Nature")
        val activity = start()
        activity.navController.navigate(R.id.page_wallpaper, Bundle().apply { putString("wallpaperId", "w1"); putString("category", "Nature") })
        waitUntil("the wallpaper page") { wallpaperPage(activity)?.sliderAdapter?.wallpapers?.size == 1 }
        val view = wallpaperPage(activity)!!.requireView()
        view.requireViewById<View>(R.id.discord_fab).performClick()
        assertEquals("https://discord.gg/INVITE_CODE", shadowOf(activity).nextStartedActivity.dataString)
        // Back pops the page that was opened directly, which leaves page_home as the current
        // destination.
        view.requireViewById<View>(R.id.back_btn).performClick()
        waitUntil("back from the wallpaper page") { activity.navController.currentDestination?.id == R.id.page_home }
    }

    @Test
    fun unFavouritingTheLastFavouriteFromTheFavouritesLeavesThePage() {
        fill(wallpaper("w1", favorite = true) to "Nature")
        val activity = start()
        // The category favorite makes the slider list the favourites, so clearing w1's flag
        // empties that list.
        activity.navController.navigate(R.id.page_wallpaper, Bundle().apply { putString("wallpaperId", "w1"); putString("category", "favorite") })
        waitUntil("the favourites' wallpaper page") { wallpaperPage(activity)?.sliderAdapter?.wallpapers?.size == 1 }
        wallpaperPage(activity)!!.requireView().requireViewById<View>(R.id.favorite_cb).performClick()
        waitUntil("back from the emptied favourites") { activity.navController.currentDestination?.id != R.id.page_wallpaper }
        // Leaving the emptied list should return to the graph's start destination.
        assertEquals(activity.navController.graph.startDestination, activity.navController.currentDestination?.id)
    }

    @Test
    fun theWallpapersPagerStaysOnItsTabWhenTheCategoriesUpdate() {
        fill(wallpaper("w1") to "Nature", wallpaper("w2") to "City")
        val activity = openWallpapers()
        waitUntil("two category tabs") { activity.tabLayout.tabCount == 2 }
        activity.tabLayout.getTabAt(1)!!.select()
        val pager = activity.currentPage()!!.requireView().requireViewById<ViewPager2>(R.id.view_pager)
        waitUntil("second tab shown") { pager.currentItem == 1 }
        // A second fill adds a Space wallpaper while the wallpapers page is shown. The tab count
        // reaching 3 shows the update arrived, and the pager must still be on index 1.
        fill(wallpaper("w3") to "Space")
        waitUntil("three category tabs") { activity.tabLayout.tabCount == 3 }
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun settingTheHomeScreenSetsTheLoadedImageThroughWallpaperManager() {
        // Encodes an 8 by 8 RGB image as PNG in memory; these are the bytes the local server
        // returns.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // Port 0 lets the system pick a free port, which is read back through address.port to
        // build the wallpaper's src.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/w1.png") { exchange ->
                exchange.sendResponseHeaders(200, png.size.toLong())
                exchange.responseBody.use { it.write(png) }
            }
            start()
        }
        fill(wallpaper("w1", src = "http://127.0.0.1:${server!!.address.port}/w1.png") to "Nature")
        // SET_WALLPAPER is a normal permission: the system grants it at install, as the manifest asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SET_WALLPAPER)
        val activity = start()
        activity.navController.navigate(R.id.page_wallpaper, Bundle().apply { putString("wallpaperId", "w1"); putString("category", "") })
        waitUntil("the wallpaper page") { wallpaperPage(activity)?.sliderAdapter?.wallpapers?.size == 1 }
        val view = wallpaperPage(activity)!!.requireView()
        // The setup fab reveals the choice of target, checked through setup_wrap's visibility.
        view.requireViewById<View>(R.id.setup_fab).performClick()
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.setup_wrap).visibility)
        view.requireViewById<View>(R.id.main_btn).performClick()
        waitUntil("the home screen wallpaper set") { RecordingWallpaperManager.set[WallpaperManager.FLAG_SYSTEM] != null }
        // main_btn should set only the system wallpaper, so nothing is recorded under FLAG_LOCK.
        assertNull(RecordingWallpaperManager.set[WallpaperManager.FLAG_LOCK])
    }
}
