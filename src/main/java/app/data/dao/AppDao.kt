package app.data.dao

import androidx.lifecycle.LiveData

import app.catalog.model.App

interface AppDao {
    /**
     * The LiveData requeries and emits again whenever the apps table changes.
     */
    fun observeApps(): LiveData<List<App>>

    suspend fun insertApps(apps: List<@JvmSuppressWildcards App>): List<Long>

    suspend fun updateApps(apps: List<@JvmSuppressWildcards App>)

    /**
     * Inserts the new apps and updates the ones already stored (their insert is ignored: -1).
     */
    suspend fun upsertApps(apps: List<@JvmSuppressWildcards App>) {
        val insertResult = insertApps(apps)
        // Index i of insertResult belongs to apps[i], so insertApps must keep input order.
        // Example: results [7, -1] update only the second app.
        val updateList = apps.filterIndexed { i, _ -> insertResult[i] == -1L }
        // A batch of only new apps makes no update call.
        if (updateList.isNotEmpty()) {
            updateApps(updateList)
        }
    }

    /**
     * Yields null when the table is empty.
     */
    suspend fun getLastUpdatedAt(): Long?
}
