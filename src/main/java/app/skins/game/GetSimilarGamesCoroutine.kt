package app.skins.game

import app.data.local.AppDatabaseProvider
import app.catalog.model.Game
import n.o.t_2

/**
 * Returns without calling the callback when the game is missing. The similar field is split on
 * "|", so "a|b" looks up ids "a" and "b".
 */
suspend fun getSimilarGames(gameId: String, callback: t_2<List<Game>>) {
    val game = AppDatabaseProvider.getDatabase().gameDao().getGame(gameId) ?: return
    val similar = game.similar.split("|")
    val list = AppDatabaseProvider.getDatabase().gameDao().getGamesByIds(similar)
    callback.a(list)
}
