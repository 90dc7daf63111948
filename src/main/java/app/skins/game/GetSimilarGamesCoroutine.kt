/*
 * Looks up a game and splits its pipe-separated similar field into ids. It then loads those games
 * and posts them to the given LiveData, or posts nothing if the game is missing.
 */
package app.skins.game

import app.data.local.AppDatabaseProvider
import app.catalog.model.Game
import androidx.lifecycle.MutableLiveData

suspend fun getSimilarGames(gameId: String, callback: MutableLiveData<List<Game>>) {
    val game = AppDatabaseProvider.getDatabase().gameDao().findById(gameId) ?: return
    val similar = game.similar.split("|")
    val list = AppDatabaseProvider.getDatabase().gameDao().getByIds(similar)
    callback.postValue(list)
}
