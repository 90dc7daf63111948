package app.data.dao

import androidx.lifecycle.LiveData

import app.catalog.model.Wallpaper
import app.catalog.model.WallpaperCategory
import app.catalog.model.WallpaperCategoryJoin

interface WallpaperDao {

    /**
     * The five most liked wallpapers (the home row). Each observe method emits again when the
     * tables it reads change.
     */
    fun getForHome(): LiveData<List<Wallpaper>>

    /**
     * Expected to return one id per wallpaper in input order, with -1 for a wallpaper that already
     * exists.
     */
    suspend fun insertWallpapers(wallpapers: List<Wallpaper>): List<Long>

    suspend fun updateWallpapers(wallpapers: List<Wallpaper>)

    suspend fun upsertWallpapers(wallpapers: List<Wallpaper>) {
        val insertResult = insertWallpapers(wallpapers)
        // Index i of insertResult belongs to wallpapers[i]. Example: results [9, -1] send only the
        // second wallpaper to updateWallpapers.
        val updateList = wallpapers.filterIndexed { i, _ -> insertResult[i] == -1L }
        // An all-new batch makes no update call.
        if (updateList.isNotEmpty()) {
            updateWallpapers(updateList)
        }
    }

    /**
     * Null when the table holds no wallpapers.
     */
    suspend fun getLastUpdatedAt(): Long?

    fun getCategories(): LiveData<List<WallpaperCategory>>

    /**
     * One id per category in input order, with -1 for a title already stored.
     */
    suspend fun insertCategories(categories: List<WallpaperCategory>): List<Long>

    suspend fun updateCategories(categories: List<WallpaperCategory>)

    suspend fun upsertCategories(categories: List<WallpaperCategory>) {
        val insertResult = insertCategories(categories)
        val updateList = categories.filterIndexed { i, _ -> insertResult[i] == -1L }
        if (updateList.isNotEmpty()) {
            updateCategories(updateList)
        }
    }

    /**
     * One id per join row in input order, with -1 for a pair already stored.
     */
    suspend fun insertCategoryJoins(joins: List<WallpaperCategoryJoin>): List<Long>

    suspend fun updateCategoryJoins(joins: List<WallpaperCategoryJoin>)

    /**
     * The parameter holds the join rows linking wallpapers to categories.
     */
    suspend fun upsertWallpaperCategoryJoins(joins: List<WallpaperCategoryJoin>) {
        val insertResult = insertCategoryJoins(joins)
        // Join rows whose pair already exists come back as -1 and go to updateCategoryJoins.
        val updateList = joins.filterIndexed { i, _ -> insertResult[i] == -1L }
        if (updateList.isNotEmpty()) {
            updateCategoryJoins(updateList)
        }
    }

    /**
     * Takes wallpapers, categories and their joins together so the three are written as one
     * unit (parents before joins).
     */
    suspend fun updateAllInTransaction(
        wallpapers: List<Wallpaper>,
        categories: List<WallpaperCategory>,
        joins: List<WallpaperCategoryJoin>
    ) {
        // Wallpapers and categories are written first, so the joins that name them come last.
        upsertWallpapers(wallpapers)
        upsertCategories(categories)
        upsertWallpaperCategoryJoins(joins)
    }

    /** The favourite wallpapers. */
    fun getFavorites(): LiveData<List<Wallpaper>>

    /** The wallpaper with this id, as a list (empty when there is none). */
    fun getById(id: String): LiveData<List<Wallpaper>>

    /**
     * The argument is a category title, matched against the join table.
     */
    fun observeWallpapersByCategory(category: String): LiveData<List<Wallpaper>>

    /**
     * Takes a wallpaper id and yields the wallpapers sharing its (first) category.
     */
    fun observeRelatedWallpapers(wallpaperId: String): LiveData<List<Wallpaper>>

    /**
     * Changes only the favorite flag of the wallpaper with this id; an unknown id changes nothing.
     */
    suspend fun setFavorite(id: String, isFavorite: Boolean)
}
