package app.guide.similar

import app.data.local.AppDatabaseProvider
import app.catalog.model.Guide
import n.o.t_2

/**
 * Returns without calling the callback when the guide is missing; the similar ids are separated by
 * "|".
 */
suspend fun getSimilarGuides(guideId: String, callback: t_2<List<Guide>>) {
    val guide = AppDatabaseProvider.getDatabase().guideDao().getGuide(guideId) ?: return
    val similar = guide.similar.split("|")
    val list = AppDatabaseProvider.getDatabase().guideDao().getGuidesByIds(similar)
    callback.a(list)
}
