package app.data.dao

import androidx.lifecycle.LiveData

import app.catalog.model.Skin
import app.catalog.model.SkinCategory
import app.catalog.model.SkinCategoryJoin
import app.catalog.model.SkinItem

/**
 * DAO для скинов, их категорий, связей с категориями и элементов.
 */
interface SkinDao {

    // --- Skins ---

    /** The five most liked skins (the home row). */
    fun getForHome(): LiveData<List<Skin>>

    /**
     * Live queries re-emit whenever the underlying table changes, so observers receive every later
     * write and not only the first result.
     */
    fun observeFavorites(): LiveData<List<Skin>>

    /**
     * Suspend function: callers run it in a coroutine.
     */
    suspend fun getAll(): List<Skin>

    fun observeById(id: String): LiveData<Skin>

    /** Skins sharing the (first) category of the given skin. */
    fun observeRelatedSkins(skinId: String): LiveData<List<Skin>>

    fun observeByCategory(categoryTitle: String): LiveData<List<Skin>>

    /**
     * Returns one row id per inserted skin, in input order.
     */
    suspend fun insertAll(skins: List<Skin>): List<Long>

    /**
     * Receives only the skins whose insert came back as -1.
     */
    suspend fun updateSkins(skins: List<Skin>)

    suspend fun upsertSkins(skins: List<Skin>) {
        val insertResult = insertAll(skins)
        // Index i of insertResult belongs to skins[i]. Example: results [5, -1] send only the
        // second skin to updateSkins.
        val updateList = skins.filterIndexed { i, _ -> insertResult[i] == -1L }
        // A batch of only new skins makes no update call.
        if (updateList.isNotEmpty()) {
            updateSkins(updateList)
        }
    }

    // --- Skin items ---

    /** The items of one skin. */
    fun getSkinItems(skinId: String): LiveData<List<SkinItem>>

    /**
     * Returns one row id per inserted item, in input order.
     */
    suspend fun insertItems(items: List<SkinItem>): List<Long>

    /**
     * Receives only the items whose insert came back as -1.
     */
    suspend fun updateItems(items: List<SkinItem>)

    suspend fun upsertSkinItems(items: List<SkinItem>) {
        // Relies on insertItems keeping input order, just as upsertSkins relies on insertAll.
        val insertResult = insertItems(items)
        val updateList = items.filterIndexed { i, _ -> insertResult[i] == -1L }
        if (updateList.isNotEmpty()) {
            updateItems(updateList)
        }
    }

    // --- Categories ---

    suspend fun insertCategories(categories: List<SkinCategory>): List<Long>

    /**
     * Receives only the categories whose insert came back as -1.
     */
    suspend fun updateCategories(categories: List<SkinCategory>)

    suspend fun upsertCategories(categories: List<SkinCategory>) {
        val insertResult = insertCategories(categories)
        // A category with an index that returned -1 already exists and is rewritten instead of
        // inserted.
        val updateList = categories.filterIndexed { i, _ -> insertResult[i] == -1L }
        if (updateList.isNotEmpty()) {
            updateCategories(updateList)
        }
    }

    // --- Category joins ---

    suspend fun insertSkinCategoryJoins(joins: List<SkinCategoryJoin>): List<Long>

    /**
     * Receives only the join rows whose pair already exists.
     */
    suspend fun updateSkinCategoryJoins(joins: List<SkinCategoryJoin>)

    suspend fun upsertSkinCategoryJoins(joins: List<SkinCategoryJoin>) {
        // Same index pairing: insertResult[i] belongs to joins[i].
        val insertResult = insertSkinCategoryJoins(joins)
        val updateList = joins.filterIndexed { i, _ -> insertResult[i] == -1L }
        if (updateList.isNotEmpty()) {
            updateSkinCategoryJoins(updateList)
        }
    }

    // --- Operations ---

    /**
     * Writes skins, categories, joins and items in one transaction (parents before the rows
     * pointing at them).
     */
    suspend fun updateAllInTransaction(skins: List<Skin>, categories: List<SkinCategory>,
            joins: List<SkinCategoryJoin>, items: List<SkinItem>) {
        // Skins and categories go first, then the joins and items that refer to them; keep this
        // order.
        upsertSkins(skins)
        upsertCategories(categories)
        upsertSkinCategoryJoins(joins)
        upsertSkinItems(items)
    }

    /**
     * Marks the skin unlocked; a suspend function, so callers never block the main thread on it.
     */
    suspend fun unlockSkin(id: String)

    /** Marks the skin free. */
    suspend fun setFree(id: String)

    /**
     * Only the favorite flag changes, so other fields stay as stored.
     */
    suspend fun setFavorite(id: String, isFavorite: Boolean)

    /**
     * The latest updatedAt of the stored skins; an empty table yields null.
     */
    suspend fun getLastUpdatedAt(): Long?
}
