package com.fenrotor.skins.ui.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.catalog.model.Game
import app.catalog.model.Guide
import app.catalog.model.Skin
import app.catalog.model.Wallpaper
import app.data.local.AppDatabaseProvider
import com.fenrotor.skins.R
import com.fenrotor.skins.ui.RootActivity
import com.fenrotor.skins.ui.rguides.at
import com.fenrotor.skins.ui.rguides.rows
import com.fenrotor.skins.ui.rguides.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

fun game(id: String, title: String, likes: Long) =
    Game(id, title, "en", "ru", "https://127.0.0.1/play/$id", "icons/$id.png", "previews/$id.png", 10, likes, 999, "", 1, "", false)

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @After
    fun closeDatabase() = AppDatabaseProvider.close()

    private fun openHome(): RootActivity {
        val db = AppDatabaseProvider.getDatabase()
        runBlocking {
            db.skinDao().upsertSkins(listOf(Skin("s1", "src", "Ninja", "d", "p.png", "p3d", 0, 1, 7, 3, 1, 2, true, false, false)))
            db.gameDao().upsertGames(listOf(game("g1", "Obby", 1200), game("g2", "Tycoon", 5)))
            db.wallpaperDao().upsertWallpapers(listOf(Wallpaper("w1", "w.png", "src", 1, 2, 3, 1, 2, false)))
            db.guideDao().upsertGuides(listOf(Guide("u1", "How to jump", "sub", "p.png", "me", 4, 2500, "today", 1, "", "g1", false)))
        }
        return Robolectric.buildActivity(RootActivity::class.java).setup().get()
    }

    @Test
    fun homeListsTheRowsFromTheDatabaseWithTheirCountsAndFollowsItsChanges() {
        val activity = openHome()
        assertEquals(1, activity.rows(R.id.skins_rv, 1).size)
        assertEquals(1, activity.rows(R.id.wallpapers_rv, 1).size)
        val guide = activity.rows(R.id.guides_rv, 1).single()
        assertEquals("How to jump", guide.at<TextView>(R.id.title_tv).text.toString())
        assertEquals("2.5K", guide.at<TextView>(R.id.views_tv).text.toString())
        val games = activity.rows(R.id.games_rv, 2)
        // most liked first
        assertEquals("Obby", games[0].at<TextView>(R.id.title_tv).text.toString())
        assertEquals("1.2K", games[0].at<TextView>(R.id.favorites_tv).text.toString())
        assertEquals("999", games[0].at<TextView>(R.id.downloads_tv).text.toString())

        // a later write (as a sync makes) reaches the row while Home is shown
        runBlocking { AppDatabaseProvider.getDatabase().gameDao().upsertGames(listOf(game("g3", "Racing", 3000))) }
        assertEquals("Racing", activity.rows(R.id.games_rv, 3)[0].at<TextView>(R.id.title_tv).text.toString())
    }

    @Test
    fun tappingAGameOpensThatGamesPage() {
        val activity = openHome()
        activity.rows(R.id.games_rv, 2)[1].performClick()
        activity.waitFor("the game page") { activity.navController.currentDestination?.id == R.id.page_game }
        assertEquals("g2", activity.navController.currentBackStackEntry!!.arguments!!.getString("gameId"))
    }

    @Test
    fun theInviteButtonOpensItsLink() {
        val activity = openHome()
        activity.waitFor("home") { activity.findViewById<View>(R.id.discord_btn) != null }
        activity.at<View>(R.id.discord_btn).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://chat.example/invite", started.dataString)
    }
}
