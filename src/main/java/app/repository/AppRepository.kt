/*
 * Syncs the app catalog from the remote content service into the local database. It fetches the
 * full list and keeps only entries newer than the latest stored timestamp.
 */
package app.repository

import android.util.Log
import app.catalog.model.App
import app.data.local.AppDatabaseProvider
import app.data.remote.ApiHolder

object AppRepository {

    suspend fun updateApps() {
        // With an empty table the null timestamp becomes 0, so every app whose updatedAt is above
        // 0 is kept.
        val lastUpdatedAt = AppDatabaseProvider.getDatabase()
            .appDao()
            .getLastUpdatedAt() ?: 0L

        val newApps = ApiHolder.getContentService().getApps()
            .filter { it.updatedAt > lastUpdatedAt }
            .map { App(it.id, it.name, it.image, it.url, it.createdAt, it.updatedAt) }

        // Only the database write is caught; a failure in the getApps call reaches the caller.
        try {
            AppDatabaseProvider.getDatabase()
                .appDao()
                .upsertApps(newApps)

            Log.e("AppRepository", "apps update complete ${newApps.size}")
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
