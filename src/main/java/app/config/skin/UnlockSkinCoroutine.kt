/*
 * Passes a skin id to the skin DAO's unlockSkin inside a suspending function.
 */
package app.config.skin

import app.data.local.AppDatabaseProvider

suspend fun unlockSkin(skinId: String) {
    AppDatabaseProvider.getDatabase().skinDao().unlockSkin(skinId)
}
