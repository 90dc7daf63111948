/*
 * Holds the awaitValue and skin helpers that the other DAO tests use. It checks that skins written
 * by updateAllInTransaction reach LiveData observers of the category, favourites and skin items
 * queries. That includes a second write of the same skin. awaitValue attaches an observer forever,
 * runs the main looper while it polls, and detaches the observer in every outcome.
 */
package app.data.local

import android.os.Looper
import androidx.lifecycle.LiveData
import app.catalog.model.Skin
import app.catalog.model.SkinCategory
import app.catalog.model.SkinCategoryJoin
import app.catalog.model.SkinItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Waits (running the main looper) until the LiveData's latest value satisfies the condition. */
fun <T> LiveData<T>.awaitValue(condition: (T) -> Boolean): T {
    // seen is tracked apart from latest, so a delivered null still counts as a value.
    var latest: T? = null
    var seen = false
    val observer = androidx.lifecycle.Observer<T> { latest = it; seen = true }
    observeForever(observer)
    try {
        // Polls for at most ten seconds, idling the main looper and sleeping 10 ms between checks,
        // since a query's result reaches the main looper only after the query has run.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            @Suppress("UNCHECKED_CAST")
            if (seen && condition(latest as T)) return latest as T
            Thread.sleep(10)
        }
        // The message carries the last value seen, or null if nothing arrived.
        throw AssertionError("LiveData never reached the expected value; last: $latest")
    } finally {
        // Removing the observer in finally keeps a timed-out wait from leaving the LiveData
        // observed.
        removeObserver(observer)
    }
}

/**
 * Only id, likes and isFavorite vary, and srcUrl and title derive from the id; for example,
 * skin("s1", 5) has title "title s1" and 5 likes.
 */
fun skin(id: String, likes: Int, isFavorite: Boolean = false) =
    Skin(id, "src/$id", "title $id", "desc", "preview", "preview3D", 10, 0, likes, 0, 1L, 2L, false, false, isFavorite)

@RunWith(RobolectricTestRunner::class)
class SkinDaoLiveDataTest {

    @After
    fun closeDatabase() = AppDatabaseProvider.close()

    @Test
    fun upsertedSkinsShowInTheCategoryAndTheirChangesReachTheObserver() {
        val dao = AppDatabaseProvider.getDatabase().skinDao()
        runBlocking {
            dao.updateAllInTransaction(
                listOf(skin("s1", 5), skin("s2", 7)),
                listOf(SkinCategory("girls"), SkinCategory("boys")),
                listOf(SkinCategoryJoin("s1", "girls"), SkinCategoryJoin("s2", "boys")),
                listOf(SkinItem("i1", "src", "shirt", "item", "preview", 3, "s1"))
            )
        }
        val girls = dao.observeByCategory("girls")
        // observeByCategory follows the join table: girls holds only s1, so s2, joined to boys,
        // stays out.
        assertEquals(listOf("s1"), girls.awaitValue { it.isNotEmpty() }.map { it.id })

        // The same skin synced again with new likes updates the row in place (no duplicate).
        runBlocking {
            dao.updateAllInTransaction(listOf(skin("s1", 50)), listOf(SkinCategory("girls")),
                listOf(SkinCategoryJoin("s1", "girls")), emptyList())
        }
        // singleOrNull gives null when there are two rows, so a duplicated s1 would never reach 50
        // likes here and the wait would time out.
        val changed = girls.awaitValue { it.singleOrNull()?.likes == 50 }
        assertEquals(1, changed.size)

        runBlocking { dao.setFavorite("s1", true) }
        assertTrue(dao.observeFavorites().awaitValue { it.isNotEmpty() }.single().isFavorite)
        // Item i1 was written for s1 in the first call, and the second call's empty item list left
        // it in place.
        assertEquals(listOf("i1"), dao.getSkinItems("s1").awaitValue { it.isNotEmpty() }.map { it.id })
    }
}
