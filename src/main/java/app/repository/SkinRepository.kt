package app.repository

import android.util.Log
import androidx.lifecycle.LiveData
import app.catalog.model.Skin
import app.catalog.model.SkinCategory
import app.catalog.model.SkinCategoryJoin
import app.catalog.model.SkinItem
import app.data.local.AppDatabaseProvider
import app.data.local.AppPreferences
import app.data.remote.ApiHolder
import app.data.remote.CategoryNameMapper
import com.fenrotor.skins.data.remote.res.SkinRes

object SkinRepository {

    fun getFavoriteSkins(): LiveData<List<Skin>> {
        return AppDatabaseProvider.getDatabase().skinDao().observeFavorites()
    }


    fun getSkinsByCategory(category: String): LiveData<List<Skin>> {
        return AppDatabaseProvider.getDatabase().skinDao().observeByCategory(category)
    }

    private val mapperLazy = lazy {
        SkinInterleaver.instance
    }

    val mapper: (List<Skin>) -> List<Skin> get() = mapperLazy.value


    suspend fun setSkinsFree() {
        // Marking happens once per install; after the flag is set, newly fetched skins are never
        // marked.
        if (AppPreferences.skinsChecked) {
            return
        }

        val skinDao = AppDatabaseProvider.getDatabase().skinDao()

        // Marks two of every three skins free (every third one stays paid)
        skinDao.getAll().forEachIndexed { i: Int, skin: Skin ->
            if (i % 3 != 0) {
                skinDao.setFree(skin.id)
            }
        }

        // The flag is set only after every update, so an exception partway through lets the
        // marking run again next time.
        AppPreferences.skinsChecked = true
    }


    suspend fun updateSkins() {
        val skinDao = AppDatabaseProvider.getDatabase().skinDao()

        // The newest updatedAt already stored is sent as lastUpdate, so only skins changed since
        // are requested.
        val lastUpdate = skinDao.getLastUpdatedAt() ?: 0L
        var count = 0
        var offset = 0
        val pageSize = 10
        val fetchedSkins = mutableListOf<SkinRes>()

        // Pages through the remote skins until an empty page comes back
        do {
            val skinsListRes =
                ApiHolder.getSkinService().getSkins(lastUpdate = lastUpdate, skip = offset, limit = pageSize)
            skinsListRes.apply {
                fetchedSkins.addAll(this)
                count = size
                // The offset moves by the page size (10), not by the number of items actually
                // returned.
                offset += pageSize
            }
        } while (count > 0)

        val skins = fetchedSkins.map {
            // Skin is a Java class: positional arguments, in its constructor's order.
            Skin(
                it.id,
                it.srcUrl,
                it.title,
                it.desc,
                it.preview,
                it.preview3D,
                it.totalPrice,
                it.views,
                it.likes,
                it.downloads,
                it.createdAt,
                it.updatedAt,
                false,
                false,
                false
            )
        }

        // Categories are not de-duplicated here; the same name appears once per skin that has it.
        val categories = fetchedSkins.map {
            it.categories.map { category ->
                SkinCategory(CategoryNameMapper.map(category))
            }
        }.flatten().toList()

        val categoryJoins = mutableListOf<SkinCategoryJoin>().apply {
            fetchedSkins.map {
                addAll(it.categories.map { category ->
                    SkinCategoryJoin(it.id, CategoryNameMapper.map(category))
                })
            }
        }

        val items = fetchedSkins.map {
            it.items.map { item ->
                SkinItem(
                    item.id,
                    item.srcUrl,
                    item.itemType,
                    item.title,
                    item.preview,
                    item.price,
                    it.id,
                )
            }
        }.flatten().toList()

        try {
            AppDatabaseProvider.getDatabase().skinDao().updateAllInTransaction(skins, categories, categoryJoins, items)
            // Runs only if the transaction succeeded, because a throw skips it.
            setSkinsFree()
            Log.e("SkinRepository", "skins update complete ${skins.size}")
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
