/*
 * Retrofit endpoints on the content host: index files for apps, guides and games, single guide and
 * game files, and any file by URL. getGuide and getGame return Deferred, so a caller can start
 * several fetches and await them together.
 */
package app.data.remote

import com.fenrotor.skins.data.remote.res.AppRes
import com.fenrotor.skins.data.remote.res.GameInfoRes
import com.fenrotor.skins.data.remote.res.GameRes
import com.fenrotor.skins.data.remote.res.GuideInfoRes
import com.fenrotor.skins.data.remote.res.GuideRes

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface ContentService {
    @GET
    suspend fun getFile(
            @Url url: String
    ): ResponseBody

    @GET("apps/apps.json")
    suspend fun getApps(
    ): List<AppRes>

    /**
     * Returns a Deferred instead of suspending, so the caller awaits it and can start several
     * in parallel.
     */
    @GET("guides/{name}")
    fun getGuide(@Path("name") name: String): Deferred<GuideRes>

    @GET("guides/guides.json")
    suspend fun getGuides(
    ): List<GuideInfoRes>

    /**
     * Unlike getGuide, this path adds .json itself, so callers pass the bare game name.
     */
    @GET("games/{name}.json")
    fun getGame(@Path("name") name: String): Deferred<GameRes>

    @GET("games/games.json")
    suspend fun getGames(
    ): List<GameInfoRes>
}
