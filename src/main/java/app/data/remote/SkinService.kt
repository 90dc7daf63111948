/*
 * Retrofit endpoints that fetch wallpapers and skins changed after lastUpdate; skins come in pages
 * chosen by skip and limit. Callers pass the newest stored updatedAt, or 0 when none is stored.
 */
package app.data.remote

import com.fenrotor.skins.data.remote.res.SkinRes
import com.fenrotor.skins.data.remote.res.WallpaperRes

import retrofit2.http.GET
import retrofit2.http.Query

interface SkinService {
    @GET("wallpapers")
    suspend fun getWallpapers(
            @Query("lastUpdate") lastUpdate: Long
    ): List<WallpaperRes>

    @GET("skins")
    suspend fun getSkins(
            @Query("lastUpdate") lastUpdate: Long,
            @Query("skip") skip: Int,
            @Query("limit") limit: Int
    ): List<SkinRes>
}
