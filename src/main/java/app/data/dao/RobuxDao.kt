package app.data.dao

import androidx.lifecycle.LiveData

import app.catalog.model.RobuxGuide

/**
 * Data access for Robux guides; suspend methods must run in a coroutine.
 */
interface RobuxDao {

    fun getAll(): LiveData<List<RobuxGuide>>

    fun getById(id: String): LiveData<RobuxGuide>

    suspend fun insertGuides(list: List<@JvmSuppressWildcards RobuxGuide>): List<Long>

    suspend fun updateGuides(list: List<@JvmSuppressWildcards RobuxGuide>)

    /**
     * Deletes every guide whose id is not in the list; an empty list leaves an empty IN clause.
     */
    suspend fun deleteGuidesExcept(ids: List<String>)

    /**
     * Blocking call; must run off the main thread.
     */
    fun updateUserRating(id: String, userRating: Float)

    /**
     * Inserts the new guides, updates the stored ones (their insert is ignored: -1) and drops the
     * guides that are no longer in the list.
     */
    suspend fun upsertGuides(list: List<@JvmSuppressWildcards RobuxGuide>) {
        val insertResult = insertGuides(list)
        // Index i of insertResult belongs to list[i]; only the entries that returned -1 are
        // updated.
        val updateList = list.filterIndexed { i, _ -> insertResult[i] == -1L }
        if (updateList.isNotEmpty()) {
            updateGuides(updateList)
        }
        // Runs after the insert and the update. Example: stored a, b, c and a list of [a, c] leave
        // only a and c.
        deleteGuidesExcept(list.map { it.id })
    }
}
