/*
 * Passes a skin id and favorite flag to the skin DAO's setFavorite inside a suspending function.
 */
package app.config.skin

import app.data.local.AppDatabaseProvider

suspend fun setFavoriteSkin(skinId: String, isFav: Boolean) {
    AppDatabaseProvider.getDatabase().skinDao().setFavorite(skinId, isFav)
}
