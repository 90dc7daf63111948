/*
 * Holds the Robolectric helpers that other tests import, and checks the guides list and guide
 * detail pages against the rows the start-up sync stored. waitFor repeatedly idles the main looper
 * and forces a fixed-size layout so RecyclerViews create their row views. rows builds on waitFor
 * to return the view at each adapter position. Every test begins with openRobuxPage, which creates
 * the SyncedApp, reads the guides table, opens the page and waits for one row per stored guide.
 * app is lateinit, so stop relies on that call having happened.
 */
package com.fenrotor.skins.ui.rguides

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.britenix.viewmodel.GuideAdapter
import app.catalog.model.GuideContent
import app.data.local.AppDatabaseProvider
import app.data.remote.rows
import com.fenrotor.skins.R
import com.fenrotor.skins.ui.RootActivity
import com.fenrotor.skins.ui.RootStarter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.ContentServer

/**
 * Finds a descendant and asserts it is non-null, so a missing id fails at once with a
 * NullPointerException.
 */
fun <T : View> View.at(id: Int): T = findViewById<T>(id)!!

fun <T : View> RootActivity.at(id: Int): T = findViewById<T>(id)!!

/** Runs the main looper (and lays the views out) until the condition holds. */
fun RootActivity.waitFor(what: String, condition: () -> Boolean) {
    // Polls for up to 20 seconds of wall-clock time, sleeping 10 ms between rounds. On timeout it
    // throws an AssertionError that names what was awaited.
    val end = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < end) {
        RootStarter.idle()
        val root = window.decorView
        // RecyclerView attaches row views only during layout, so without this measure and layout
        // pass at 1080 by 1920 its childCount would stay at zero.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("never happened: $what")
}

/** The row views of a list, in adapter order, once it shows count items. */
fun RootActivity.rows(listId: Int, count: Int): List<View> {
    // Both the adapter's item count and the attached child count must equal count. That way every
    // position has a bound holder for findViewHolderForAdapterPosition below.
    waitFor("$count rows") { findViewById<RecyclerView>(listId)?.let { it.adapter?.itemCount == count && it.childCount == count } == true }
    val list = at<RecyclerView>(listId)
    return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
}

/** The app started on the stub content server, its start-up sync over. */
class SyncedApp {
    /**
     * The server starts before the activity so the start-up sync has something to reach.
     * waitForSync is then applied to the started activity before the constructor returns.
     */
    val server: ContentServer = RootStarter.startServer()
    val activity: RootActivity = RootStarter.start().also { RootStarter.waitForSync(it) }

    fun close() {
        // Stops the server first, then closes the database that the sync wrote.
        server.stop()
        AppDatabaseProvider.close()
    }
}

@RunWith(RobolectricTestRunner::class)
class RobuxGuidesTest {

    private lateinit var app: SyncedApp

    @After
    fun stop() = app.close()

    /** The synced guides (id, title, isVerified, platform, url, text) and the Robux page's rows showing them. */
    private fun openRobuxPage(): Pair<List<List<String?>>, List<View>> {
        app = SyncedApp()
        // Cells come back as strings in this column order, so indexes 0 to 5 below mean id, title,
        // isVerified, platform, url and text. A verified guide reads as "1".
        val stored = rows("SELECT id, title, isVerified, platform, url, text FROM robux_guides")
        // At least two guides are required so the list and its lookups by title are tested on more
        // than one row.
        assertTrue(stored.size >= 2)
        app.activity.at<View>(R.id.page_robux).performClick()
        return stored to app.activity.rows(R.id.guides_rv, stored.size)
    }

    private fun View.title() = at<TextView>(R.id.title_tv).text.toString()

    @Test
    fun theListShowsTheStoredGuidesWithBadgeLabelAndPlatform() {
        val (stored, rows) = openRobuxPage()
        // Both sides are sorted, so the page may list guides in any order.
        assertEquals(stored.map { it[1] }.sortedBy { it }, rows.map { it.title() }.sorted())
        for (guide in stored) {
            // single also requires each title to appear on exactly one row.
            val row = rows.single { it.title() == guide[1] }
            val verified = guide[2] == "1"
            assertEquals(if (verified) "Verified" else "Unverified", row.at<TextView>(R.id.verified_tv).text.toString())
            assertEquals(if (verified) View.VISIBLE else View.GONE, row.at<View>(R.id.verified_icon_img).visibility)
            assertEquals(guide[3], row.at<TextView>(R.id.platform_tv).text.toString())
        }
    }

    @Test
    fun getOpensTheGuidesLink() {
        val (stored, rows) = openRobuxPage()
        rows[0].at<View>(R.id.get_btn).performClick()

        val started = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The clicked row is matched back to its stored guide by title, because rows[0] need not
        // be the first stored guide.
        assertEquals(stored.single { it[1] == rows[0].title() }[4], started.dataString)
    }

    /** Opens the detail of the synced guide whose text has an image line. */
    private fun openGuidePage(): List<String?> {
        val (stored, rows) = openRobuxPage()
        // first throws NoSuchElementException if no synced guide has an image line.
        val guide = stored.first { it[5]!!.contains("<img>") }
        rows.single { it.title() == guide[1] }.at<View>(R.id.guide_btn).performClick()
        app.activity.waitFor("the guide page") { app.activity.navController.currentDestination?.id == R.id.page_robux_guide }
        // Waiting for this guide's title as well as the destination ensures the detail has loaded
        // its data before the tests read it.
        app.activity.waitFor("the title") { app.activity.findViewById<TextView>(R.id.title_tv)?.text?.toString() == guide[1] }
        return guide
    }

    @Test
    fun guideOpensTheDetailWithItsTitleAndTextLineByLineWithImageLinesAsImages() {
        val guide = openGuidePage()
        val activity = app.activity
        assertEquals(guide[0], activity.navController.currentBackStackEntry!!.arguments!!.getString("guideId"))
        // Each newline-separated line becomes one list item. For the text "A\n<img>u</img>", the
        // list holds a TextView reading A followed by an ImageView.
        val text = guide[5]!!.split('\n')
        val lines = activity.rows(R.id.items_rv, text.size)
        for ((line, view) in text.zip(lines)) {
            if (line.startsWith("<img>")) assertTrue(view is ImageView)
            else assertEquals(line, (view as TextView).text.toString())
        }
        // an image line is loaded from the address between the tags
        val image = text.indexOfFirst { it.startsWith("<img>") }
        // The adapter's item for the image line must be a GuideContent.Link holding only what lies
        // between <img> and </img>.
        assertEquals(GuideContent.Link(text[image].removePrefix("<img>").removeSuffix("</img>")),
            (activity.at<RecyclerView>(R.id.items_rv).adapter as GuideAdapter).items[image])
    }

    @Test
    fun settingTheUserRatingStoresItAndShowsItAgain() {
        val guide = openGuidePage()
        val activity = app.activity
        // The count shown before rating is kept so the test can expect exactly one more
        // afterwards.
        val users = activity.at<TextView>(R.id.users_tv).text.toString().toInt()
        assertEquals("Rate this guide", activity.at<TextView>(R.id.rate_tv).text.toString())
        val bar = activity.at<RatingBar>(R.id.user_rating_bar)
        bar.rating = 4f
        // Assigning rating fires the listener with fromUser false, so the listener is invoked
        // again with true, as a touch would.
        bar.onRatingBarChangeListener!!.onRatingChanged(bar, 4f, true)

        // Reads userRating back from the database, so this checks that the rating was stored and
        // not just drawn.
        activity.waitFor("the stored rating") { rows("SELECT userRating FROM robux_guides WHERE id = '${guide[0]}'")[0][0]!!.toFloat() == 4f }
        activity.waitFor("the thanks") { activity.at<TextView>(R.id.rate_tv).text.toString() == "Thanks for your rating!" }
        assertEquals(4f, activity.at<RatingBar>(R.id.user_rating_bar).rating, 0.01f)
        assertEquals((users + 1).toString(), activity.at<TextView>(R.id.users_tv).text.toString())
    }

    @Test
    fun bothGetButtonsOpenTheLinkAndBackReturnsToTheList() {
        val guide = openGuidePage()
        val activity = app.activity
        // Each click should start a view of the guide's url. nextStartedActivity consumes one
        // started intent per call, so each loop pass sees its own intent.
        for (button in listOf(R.id.get_btn1, R.id.get_btn2)) {
            activity.at<View>(button).performClick()
            assertEquals(guide[4], shadowOf(activity).nextStartedActivity.dataString)
        }
        activity.at<View>(R.id.back_btn).performClick()
        // Back should pop the detail page and return to the list destination.
        activity.waitFor("the list") { activity.navController.currentDestination?.id == R.id.page_robux }
    }
}
