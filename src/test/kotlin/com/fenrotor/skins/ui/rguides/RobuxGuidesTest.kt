package com.fenrotor.skins.ui.rguides

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import app.britenix.viewmodel.GuideAdapter
import app.catalog.model.GuideContent
import app.catalog.model.RobuxGuide
import app.data.local.AppDatabaseProvider
import com.fenrotor.skins.R
import com.fenrotor.skins.ui.RootActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

fun robuxGuide(id: String, title: String, verified: Boolean, text: String = "line", userRating: Float = 0f) =
    RobuxGuide(id, title, "icons/$id.png", 4.5f, "Android", verified, 41, text, "https://127.0.0.1/get/$id", userRating)

fun <T : View> View.at(id: Int): T = findViewById<T>(id)!!

fun <T : View> RootActivity.at(id: Int): T = findViewById<T>(id)!!

/** Runs the main looper (and lays the views out) until the condition holds. */
fun RootActivity.waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        val root = window.decorView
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
    waitFor("$count rows") { findViewById<RecyclerView>(listId)?.let { it.adapter?.itemCount == count && it.childCount == count } == true }
    val list = at<RecyclerView>(listId)
    return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
}

@RunWith(RobolectricTestRunner::class)
class RobuxGuidesTest {

    @After
    fun closeDatabase() = AppDatabaseProvider.close()

    private fun openRobuxPage(vararg guides: RobuxGuide): RootActivity {
        runBlocking { AppDatabaseProvider.getDatabase().robuxGuideDao().upsertGuides(guides.toList()) }
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        activity.at<View>(R.id.page_robux).performClick()
        return activity
    }

    @Test
    fun theListShowsTheStoredGuidesWithBadgeLabelRatingAndPlatform() {
        val activity = openRobuxPage(robuxGuide("g1", "Free robux daily", true), robuxGuide("g2", "Spin the wheel", false))
        val rows = activity.rows(R.id.guides_rv, 2).associateBy { it.at<TextView>(R.id.title_tv).text.toString() }

        val verified = rows.getValue("Free robux daily")
        assertEquals("Verified", verified.at<TextView>(R.id.verified_tv).text.toString())
        assertEquals(View.VISIBLE, verified.at<View>(R.id.verified_icon_img).visibility)
        assertEquals("Android", verified.at<TextView>(R.id.platform_tv).text.toString())
        assertEquals(4.5f, verified.at<RatingBar>(R.id.rating_bar).rating, 0.01f)
        val unverified = rows.getValue("Spin the wheel")
        assertEquals("Unverified", unverified.at<TextView>(R.id.verified_tv).text.toString())
        assertEquals(View.GONE, unverified.at<View>(R.id.verified_icon_img).visibility)
    }

    @Test
    fun getOpensTheGuidesLink() {
        val activity = openRobuxPage(robuxGuide("g1", "Free robux daily", true))
        activity.rows(R.id.guides_rv, 1).single().at<View>(R.id.get_btn).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://127.0.0.1/get/g1", started.dataString)
    }

    private fun openGuidePage(guide: RobuxGuide): RootActivity {
        val activity = openRobuxPage(guide)
        activity.rows(R.id.guides_rv, 1).single().at<View>(R.id.guide_btn).performClick()
        activity.waitFor("the guide page") { activity.navController.currentDestination?.id == R.id.page_robux_guide }
        return activity
    }

    @Test
    fun guideOpensTheDetailWithItsTitleAndTextLineByLineWithImageLinesAsImages() {
        val activity = openGuidePage(robuxGuide("g1", "Free robux daily", true,
            text = "Step one\n<img>https://127.0.0.1/img/1.png</img>\nStep two"))
        assertEquals("g1", activity.navController.currentBackStackEntry!!.arguments!!.getString("guideId"))
        activity.waitFor("the title") { activity.findViewById<TextView>(R.id.title_tv)?.text?.toString() == "Free robux daily" }
        val lines = activity.rows(R.id.items_rv, 3)
        assertEquals("Step one", (lines[0] as TextView).text.toString())
        assertEquals(true, lines[1] is ImageView)
        assertEquals("Step two", (lines[2] as TextView).text.toString())
        // the image line is loaded from the address between the tags
        assertEquals(GuideContent.Link("https://127.0.0.1/img/1.png"),
            (activity.at<RecyclerView>(R.id.items_rv).adapter as GuideAdapter).items[1])
        assertEquals("41", activity.at<TextView>(R.id.users_tv).text.toString())
    }

    @Test
    fun settingTheUserRatingStoresItAndShowsItAgain() {
        val activity = openGuidePage(robuxGuide("g1", "Free robux daily", true))
        activity.waitFor("the guide") { activity.findViewById<TextView>(R.id.title_tv)?.text?.isNotEmpty() == true }
        assertEquals("Rate this guide", activity.at<TextView>(R.id.rate_tv).text.toString())
        val bar = activity.at<RatingBar>(R.id.user_rating_bar)
        bar.rating = 4f
        bar.onRatingBarChangeListener!!.onRatingChanged(bar, 4f, true)

        val stored = AppDatabaseProvider.getDatabase().robuxGuideDao().getById("g1")
        stored.observeForever {}
        activity.waitFor("the stored rating") { stored.value?.userRating == 4f }
        activity.waitFor("the thanks") { activity.at<TextView>(R.id.rate_tv).text.toString() == "Thanks for your rating!" }
        assertEquals(4f, activity.at<RatingBar>(R.id.user_rating_bar).rating, 0.01f)
        assertEquals("42", activity.at<TextView>(R.id.users_tv).text.toString())
    }

    @Test
    fun bothGetButtonsOpenTheLinkAndBackReturnsToTheList() {
        val activity = openGuidePage(robuxGuide("g1", "Free robux daily", true))
        activity.waitFor("the guide") { activity.findViewById<TextView>(R.id.title_tv)?.text?.isNotEmpty() == true }
        for (button in listOf(R.id.get_btn1, R.id.get_btn2)) {
            activity.at<View>(button).performClick()
            assertEquals("https://127.0.0.1/get/g1", shadowOf(activity).nextStartedActivity.dataString)
        }
        activity.at<View>(R.id.back_btn).performClick()
        activity.waitFor("the list") { activity.navController.currentDestination?.id == R.id.page_robux }
    }
}
