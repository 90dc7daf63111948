/*
 * Looks up a guide, splits its pipe-separated similar field into ids, and posts the matching
 * guides to the given LiveData.
 */
package app.guide.similar

import app.data.local.AppDatabaseProvider
import app.catalog.model.Guide
import androidx.lifecycle.MutableLiveData

suspend fun getSimilarGuides(guideId: String, callback: MutableLiveData<List<Guide>>) {
    // An unknown id returns early, so nothing is posted and the LiveData keeps its old value.
    val guide = AppDatabaseProvider.getDatabase().guideDao().findById(guideId) ?: return
    // "a|b" gives ids a and b; an empty field gives one empty id.
    val similar = guide.similar.split("|")
    val list = AppDatabaseProvider.getDatabase().guideDao().getByIds(similar)
    callback.postValue(list)
}
