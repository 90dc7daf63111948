package app.data.remote

import java.util.Locale

/**
 * Maps a skin category name as the catalog API sends it ("Girls", "Premium ") to the key the
 * skins screen filters on (app.skins.SkinCategory values: "free", "girls", "boys", "premium").
 */
object CategoryNameMapper {

    /**
     * "Premium " becomes "premium". Locale.ROOT keeps the result the same on every device locale.
     */
    fun map(serverCategory: String): String = serverCategory.trim().lowercase(Locale.ROOT)
}
