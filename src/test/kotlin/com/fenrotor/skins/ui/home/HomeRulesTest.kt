/*
 * Checks two Home rules under Robolectric. First, reloading rows equal to those already shown
 * sends no list update. Second, a native ad that fails to load hides its slot. The first test runs
 * GameDiffCallback and GuideListDiffCallback through DiffUtil and collects every dispatched update
 * as a string by way of updates. The second starts a SyncedApp, reaches the Home fragment, and
 * calls HomeAdListener directly. SyncedApp is closed in finally, so its server and database are
 * released even when an assertion fails.
 */
package com.fenrotor.skins.ui.home

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.britenix.viewmodel.GuideAdapter
import app.britenix.viewmodel.GuideListDiffCallback
import app.catalog.model.Game
import app.catalog.model.GuideContent
import app.home.ui.GameAdapter
import app.home.ui.GameDiffCallback
import app.data.local.AppDatabaseProvider
import com.fenrotor.skins.R
import com.fenrotor.skins.ui.rguides.SyncedApp
import com.fenrotor.skins.ui.rguides.at
import com.fenrotor.skins.ui.rguides.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {

    /** Every update a diff would send to a list. */
    private fun updates(diff: DiffUtil.Callback): List<String> {
        // Each callback records only its kind and first position, not its count, so a batched
        // change of rows 0 to 2 appears as the single entry "change 0".
        val seen = mutableListOf<String>()
        DiffUtil.calculateDiff(diff).dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) { seen += "insert $position" }
            override fun onRemoved(position: Int, count: Int) { seen += "remove $position" }
            override fun onMoved(fromPosition: Int, toPosition: Int) { seen += "move $fromPosition" }
            override fun onChanged(position: Int, count: Int, payload: Any?) { seen += "change $position" }
        })
        return seen
    }

    @Test
    fun rowsReloadedUnchangedFromTheDatabaseAreNotRedrawn() {
        // Rows differ only in likes. game(5) against game(5) must give no update. game(6) keeps id
        // g1, so the second assertion expects one change at position 0 rather than a remove and an
        // insert.
        fun game(likes: Long) = Game("g1", "Obby", "en", "ru", "url", "icon", "preview", 1, likes, 2, "", 3, "", false)
        val games = GameAdapter(listOf(game(5))) { }
        assertEquals(emptyList<String>(), updates(GameDiffCallback(games, listOf(game(5)))))
        assertEquals(listOf("change 0"), updates(GameDiffCallback(games, listOf(game(6)))))

        // lines() builds a new list on each call, so the guide diff compares separate but equal
        // content objects.
        fun lines() = listOf(GuideContent.Text("Step one"), GuideContent.Link("https://127.0.0.1/1.png"))
        val guide = GuideAdapter(lines())
        assertEquals(emptyList<String>(), updates(GuideListDiffCallback(guide, lines())))
    }

    @Test
    fun aNativeAdThatFailsToLoadLeavesNoSlot() {
        val app = SyncedApp()
        try {
            val activity = app.activity
            activity.waitFor("home") { activity.findViewById<View>(R.id.native_ad) != null }
            // Home is nested two navigation hosts deep: it is the primary navigation fragment of
            // the activity's primary navigation fragment.
            val home = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
            HomeAdListener(home.requireView()).onAdFailedToLoad(3)
            // The view is looked up again through the activity, so the check reads the view as it
            // is actually laid out, not a stale reference.
            assertEquals(View.GONE, activity.at<View>(R.id.native_ad).visibility)
        } finally {
            app.close()
        }
    }
}
