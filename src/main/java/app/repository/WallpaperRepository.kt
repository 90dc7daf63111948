package app.repository

import android.util.Log
import app.catalog.model.Wallpaper
import app.catalog.model.WallpaperCategory
import app.catalog.model.WallpaperCategoryJoin
import app.data.local.AppDatabaseProvider
import app.data.remote.ApiHolder

/**
 * The wallpaper loader: fetches the wallpapers changed since the newest one stored and writes
 * them with their categories and category joins.
 */
object WallpaperRepository {

    suspend fun updateWallpapers() {
        val dao = AppDatabaseProvider.getDatabase().wallpaperDao()

        // With no stored wallpapers the cutoff is 0 and the server returns all of them.
        val lastUpdate = dao.getLastUpdatedAt() ?: 0L

        // The server filters by lastUpdate; a fetch failure here reaches the caller.
        val wallpapersRes = ApiHolder.getSkinService().getWallpapers(lastUpdate)

        val wallpapers = wallpapersRes.map {
            Wallpaper(it.id, it.imageUrl, it.srcUrl, it.views, it.likes, it.downloads, it.createdAt, it.updatedAt, false)
        }

        // distinct keeps one WallpaperCategory per category value, even when several wallpapers
        // share it.
        val categories = wallpapersRes.flatMap { it.categories }.distinct().map { WallpaperCategory(it) }

        // One join row per wallpaper and category pair; a wallpaper with no categories adds none.
        val joins = wallpapersRes.flatMap { wallpaper ->
            wallpaper.categories.map { WallpaperCategoryJoin(wallpaper.id, it) }
        }

        // A failed write is only printed; unlike a fetch failure, it does not reach the caller.
        try {
            dao.updateAllInTransaction(wallpapers, categories, joins)

            Log.e("WallpaperRepository", "wallpapers update complete ${wallpapers.size}")
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
