/*
 * A suspending action, called like a function, that stores one wallpaper's favorite flag in the
 * local database on the caller's coroutine context.
 */
package app.ui.wallpaper

import app.data.local.AppDatabaseProvider
import com.fenrotor.skins.ui.wallpaper.WallpaperSourceViewModel

class WallpaperFavoriteRoutine (
    private val viewModel: WallpaperSourceViewModel,
    private val wallpaperId: String,
    private val favorite: Boolean
){

    suspend operator fun invoke() {
        AppDatabaseProvider.getDatabase()
            .wallpaperDao()
            .setFavorite(wallpaperId, favorite)
    }

}
