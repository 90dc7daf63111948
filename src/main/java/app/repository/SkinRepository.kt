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

    fun getSkins(): LiveData<List<Skin>> {
        return AppDatabaseProvider.getDatabase().skinDao().observeFavorites()
    }


    fun getSkinsByCategory(category: String): LiveData<List<Skin>> {
        return AppDatabaseProvider.getDatabase().skinDao().observeByCategory(category)
    }

    private val mapperLazy = lazy {
        SkinInterleaver
    }

    val mapper: (List<Skin>) -> List<Skin> get() = mapperLazy.value


    suspend fun setSkinsFree() {
        // Trimming happens once per install; after the flag is set, newly fetched skins are never
        // trimmed.
        if (AppPreferences.skinsChecked) {
            return
        }

        val skinDao = AppDatabaseProvider.getDatabase().skinDao()

        // Keeps only every third skin
        skinDao.getAll().forEachIndexed { i: Int, skin: Skin ->
            if (i % 3 != 0) {
                skinDao.deleteByKey(skin.id)
            }
        }

        // The flag is set only after every delete, so an exception partway through lets the
        // trimming run again next time.
        AppPreferences.skinsChecked = true
    }


    suspend fun updateSkins() {
        val skinDao = AppDatabaseProvider.getDatabase().skinDao()

        // The number of skins already stored is sent as the skip count, so only skins beyond it
        // are requested.
        val skip = skinDao.countAll() ?: 0L
        var count = 0
        var offset = 0
        val top = 10
        val keep = mutableListOf<SkinRes>()

        // Pages through the remote skins until an empty page comes back
        do {
            val skinsListRes =
                ApiHolder.skinService.getSkins(skip = skip, offset = offset, top = top)
            skinsListRes.apply {
                keep.addAll(this)
                count = size
                // The offset moves by the page size (10), not by the number of items actually
                // returned.
                offset += top
            }
        } while (count > 0)

        val skins = keep.map {
            Skin(
                id = it.id,
                srcUrl = it.srcUrl,
                title = it.title,
                desc = it.desc,
                preview = it.preview,
                preview3D = it.preview3D,
                totalPrice = it.totalPrice,
                views = it.views,
                likes = it.likes,
                downloads = it.downloads,
                createdAt = it.createdAt,
                updatedAt = it.updatedAt
            )
        }

        // Categories are not de-duplicated here; the same name appears once per skin that has it.
        val categories = keep.map {
            it.categories.map { category ->
                SkinCategory(CategoryNameMapper.map(category))
            }
        }.flatten().toList()

        val categoryCross = mutableListOf<SkinCategoryJoin>().apply {
            keep.map {
                addAll(it.categories.map { category ->
                    SkinCategoryJoin(skinId = it.id, category = CategoryNameMapper.map(category))
                })
            }
        }

        val items = keep.map {
            it.items.map { item ->
                SkinItem(
                    id = item.id,
                    srcUrl = item.srcUrl,
                    category = item.category,
                    title = item.title,
                    preview = item.preview,
                    price = item.price,
                    skinId = it.id,
                )
            }
        }.flatten().toList()

        try {
            AppDatabaseProvider.getDatabase().skinDao().updateAllInTransaction(skins, categories, categoryCross, items)
            // Runs only if the transaction succeeded, because a throw skips it.
            setSkinsFree()
            Log.e("SkinRepository", "skins update complete ${skins.size}")
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
