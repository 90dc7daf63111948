/*
 * Writes a guide's favorite flag to the local database in viewModelScope on the IO dispatcher, so
 * the write is cancelled if the view model is cleared first.
 */
package app.guide.similar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.local.AppDatabaseProvider
import app.repository.GuideRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GuideViewModel: ViewModel() {

    private val repository = GuideRepository

    fun setFavorite(guideId: String, fav: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabaseProvider.getDatabase()
                .guideDao()
                .setFavorite(guideId, fav)
        }
    }

}
