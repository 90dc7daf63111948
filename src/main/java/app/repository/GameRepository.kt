package app.repository

import android.util.Log
import app.catalog.model.Game
import app.catalog.model.GameCategory
import app.catalog.model.GameCategoryJoin
import app.data.local.AppDatabaseProvider
import app.data.remote.ApiHolder
import java.net.URLDecoder

/**
 * Writes happen only when at least one game passes the filter, and they include only those games.
 */
object GameRepository {

    suspend fun updateGames() {
        val dao = AppDatabaseProvider.getDatabase().gameDao()

        // With no games stored yet there is no updatedAt; 0 then fetches every listed game.
        val lastUpdate = dao.getLastUpdatedAt() ?: 0L

        // Load data from API
        // Choose only games updated since the last stored update
        val gamesData = ApiHolder.getContentService().getGames()
            .filter { it.updatedAt > lastUpdate }
            .map {
                // The first map issues every getGame call, and the second map awaits the results
                // in list order. Each result keeps the updatedAt value from the list entry.
                ApiHolder.getContentService().getGame(it.id) to it.updatedAt
            }
            .map { it.first.await() to it.second }

        // Prepare databases entities
        val games = gamesData.map { (game, updatedAt) ->
            // Game is a Java class: positional arguments, in its constructor's order.
            Game(
                game.id,

                URLDecoder.decode(game.title, "UTF-8"),
                URLDecoder.decode(game.descriptionEn, "UTF-8"),
                URLDecoder.decode(game.descriptionRu, "UTF-8"),
                URLDecoder.decode(game.gameUrl, "UTF-8"),

                game.icon,
                game.preview,
                game.users,
                game.likes,
                game.downloads,

                game.similar,

                updatedAt,

                game.guideIds.joinToString("|"),
                false,
            )
        }

        // This holds one entry per game, so a category shared by several games appears several
        // times.
        val categories = gamesData.map { (game, _) ->
            GameCategory(
                game.categoryTitle
            )
        }

        // Each game is linked only to its single categoryTitle.
        val gameCategoryJoins = gamesData.map { (game, _) ->
            GameCategoryJoin(
                game.id,
                game.categoryTitle
            )
        }

        // Write data to database
        try {
            // Only the database write is guarded here. Failures from the network calls above
            // propagate to the caller.
            AppDatabaseProvider.getDatabase().gameDao()
                .upsertAll(games, categories, gameCategoryJoins)

            Log.e("GameRepository", "games update complete ${games.size}")

        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

}
