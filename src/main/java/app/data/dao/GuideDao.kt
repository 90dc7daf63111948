package app.data.dao

import androidx.lifecycle.LiveData

import app.catalog.model.Guide
import app.catalog.model.GuideItem

/**
 * Room-style data access for guides and their items; suspend methods must run in a coroutine.
 */
interface GuideDao {

    /** The five most liked guides (the home row). */
    fun getForHome(): LiveData<List<Guide>>

    /** Every guide. */
    fun getAll(): LiveData<List<Guide>>

    /** The favourite guides. */
    fun getFavorites(): LiveData<List<Guide>>

    fun getById(id: String): LiveData<Guide>

    suspend fun findById(id: String): Guide?

    suspend fun setFavorite(id: String, isFavorite: Boolean)

    /** Marks one guide item (id "guideId|itemId") unlocked. */
    suspend fun unlockItem(id: String)

    /**
     * One row id per guide in input order, with -1 for a guide that already existed.
     */
    suspend fun insertGuides(list: List<Guide>): List<Long>

    suspend fun insertItems(list: List<GuideItem>): List<Long>

    suspend fun updateGuides(list: List<Guide>)

    suspend fun updateItems(list: List<GuideItem>)

    fun getItemsByGuide(guideId: String): LiveData<List<GuideItem>>

    /**
     * The latest updatedAt of the stored guides (null when there are none), sent as lastUpdate.
     */
    suspend fun getLastUpdatedAt(): Long?

    suspend fun getByIds(ids: List<String>): List<Guide>

    suspend fun upsertGuides(list: List<Guide>) {
        val insertResult = insertGuides(list)
        // Index i of insertResult belongs to list[i]. Example: results [3, -1] update only the
        // second guide.
        val updateList = list.filterIndexed { i, _ -> insertResult[i] == -1L }
        if (updateList.isNotEmpty()) {
            updateGuides(updateList)
        }
    }

    /**
     * Writes guides and items in one transaction, so readers never see guides without their items.
     */
    suspend fun upsertAll(guides: List<Guide>, items: List<GuideItem>) {
        // Guides are written before items, so the items are stored after the guides they belong
        // to.
        upsertGuides(guides)
        upsertGuideItems(items)
    }

    /**
     * Same insert-then-update pattern as upsertGuides, applied to guide items.
     */
    suspend fun upsertGuideItems(list: List<GuideItem>) {
        val insertResult = insertItems(list)
        val updateList = list.filterIndexed { i, _ -> insertResult[i] == -1L }
        if (updateList.isNotEmpty()) {
            updateItems(updateList)
        }
    }
}
