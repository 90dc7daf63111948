package app.repository

import android.util.Log
import app.catalog.model.Guide
import app.catalog.model.GuideItem
import app.data.local.AppDatabaseProvider
import app.data.local.AppPreferences
import app.data.remote.ApiHolder
import app.data.remote.Language
import java.net.URLDecoder

object GuideRepository {

    suspend fun updateGuides(fixedLanguage: String) {
        val guides = ApiHolder.getContentService().getGuides()
        // Any value other than "ru" selects English.
        val language = if (fixedLanguage == "ru") Language.RU else Language.EN
        // Without a stored preference, storedLanguage equals language and the update is incremental.
        val storedLanguage = AppPreferences.language ?: language.code

        // A changed language reloads all guides
        val lastUpdate = if (storedLanguage != language.code) 0L else AppDatabaseProvider.getDatabase().guideDao().getLastUpdatedAt() ?: 0L

        // Load data from API
        // Choose only updated guides available in the requested language
        val guidesData = guides
            .filter {
                // Russian guides are keyed by title and English ones by id. A guide whose key is
                // null is skipped.
                it.updatedAt > lastUpdate && when (language) {
                    Language.RU -> it.title
                    Language.EN -> it.id
                    else -> null
                } != null
            }
            .map {
                // The filter above already removed null keys, so the !! cannot throw here.
                ApiHolder.getContentService().getGuide(
                    when (language) {
                        Language.RU -> it.title
                        Language.EN -> it.id
                        else -> null
                    }!!
                ) to it.updatedAt
            }
            .map { it.first.await() to it.second }

        // Prepare databases entities
        val guidesEntities = guidesData.map { (res, updatedAt) ->
            // Guide is a Java class: positional arguments, in its constructor's order.
            Guide(
                res.id,

                URLDecoder.decode(res.title, "UTF-8"),
                URLDecoder.decode(res.subtitle, "UTF-8"),

                res.preview,
                res.author,

                res.likes,
                res.views,

                res.date,
                updatedAt,

                res.similar.joinToString("|"),
                res.gameId,
                false
            )
        }

        // All items of all fetched guides are flattened into one list for a single upsert.
        val guideItems = guidesData.flatMap { (res, _) ->
            res.items.map {
                // The id combines the guide id and the item id, so guide 7 item 2 becomes "7|2".
                // The item id doubles as its position.
                GuideItem(
                    "${res.id}|${it.id}",

                    it.type,
                    URLDecoder.decode(it.content, "UTF-8"),

                    it.id,

                    res.id,
                    false
                )
            }
        }

        // Write data to database
        try {
            // Guides and their items are written in one call. Errors are caught and printed rather
            // than rethrown.
            AppDatabaseProvider.getDatabase().guideDao()
                .upsertAll(guidesEntities, guideItems)
            // The stored guides are now in this language; the next run compares against it.
            AppPreferences.language = language.code

            Log.e("GuideRepository", "guides update complete ${guidesEntities.size}")

        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

}
