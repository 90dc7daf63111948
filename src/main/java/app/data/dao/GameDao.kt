package app.data.dao

import androidx.lifecycle.LiveData

import app.catalog.model.Game
import app.catalog.model.GameCategory
import app.catalog.model.GameCategoryJoin

/**
 * Room-style data access for games, categories and their join rows. The suspend methods must run
 * in a coroutine; the upserts' default bodies run inside a transaction opened by the impl.
 */
interface GameDao {

    /** The five most liked games (the home row). */
    fun getForHome(): LiveData<List<Game>>

    /** The favourite games. */
    fun getFavorites(): LiveData<List<Game>>

    fun getById(id: String): LiveData<Game>

    suspend fun findById(id: String): Game?

    suspend fun setFavorite(id: String, isFavorite: Boolean)

    fun getByCategory(categoryTitle: String): LiveData<List<Game>>

    /**
     * Returns one row id per inserted game, in input order.
     */
    suspend fun insertGames(games: List<Game>): List<Long>

    /**
     * One row id per category in input order, with -1 for a title already stored; upsertCategories
     * depends on that order.
     */
    suspend fun insertCategories(list: List<@JvmSuppressWildcards GameCategory>): List<Long>

    suspend fun insertCategoryJoins(list: List<@JvmSuppressWildcards GameCategoryJoin>): List<Long>

    /**
     * Called only with games whose insert came back as -1.
     */
    suspend fun updateGames(list: List<Game>)

    suspend fun updateCategories(list: List<@JvmSuppressWildcards GameCategory>)

    suspend fun updateCategoryJoins(list: List<@JvmSuppressWildcards GameCategoryJoin>)

    fun getCategories(): LiveData<List<GameCategory>>

    /**
     * The latest updatedAt of the stored games (null when there are none), sent as lastUpdate.
     */
    suspend fun getLastUpdatedAt(): Long?

    suspend fun getByIds(ids: List<String>): List<Game>

    /**
     * Inserts the new games and updates the stored ones (their insert is ignored: -1).
     */
    suspend fun upsertGames(list: List<Game>) {
        val insertResult = insertGames(list)
        // Index i of insertResult belongs to list[i]. Example: results [12, -1, 13] send only the
        // second game to updateGames.
        val updateList = list.filterIndexed { i, _ -> insertResult[i] == -1L }
        // An all-new batch makes no update call.
        if (updateList.isNotEmpty()) {
            updateGames(updateList)
        }
    }

    /**
     * Same insert-then-update pattern as upsertGames, applied to the join rows.
     */
    suspend fun upsertGameCategoryJoins(list: List<@JvmSuppressWildcards GameCategoryJoin>) {
        val insertResult = insertCategoryJoins(list)
        val updateList = list.filterIndexed { i, _ -> insertResult[i] == -1L }
        if (updateList.isNotEmpty()) {
            updateCategoryJoins(updateList)
        }
    }

    /**
     * Same pattern again; categories whose insert returned -1 already exist and are rewritten.
     */
    suspend fun upsertCategories(list: List<@JvmSuppressWildcards GameCategory>) {
        val insertResult = insertCategories(list)
        val updateList = list.filterIndexed { i, _ -> insertResult[i] == -1L }
        if (updateList.isNotEmpty()) {
            updateCategories(updateList)
        }
    }

    /**
     * Writes games, categories and joins together in a single transaction (parents before joins).
     */
    suspend fun upsertAll(games: List<Game>, categories: List<@JvmSuppressWildcards GameCategory>, joins: List<@JvmSuppressWildcards GameCategoryJoin>) {
        // Games and categories go first, so the joins that reference them are written last; keep
        // this order.
        upsertGames(games)
        upsertCategories(categories)
        upsertGameCategoryJoins(joins)
    }
}
