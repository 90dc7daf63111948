package app.skins.game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.local.AppDatabaseProvider
import app.repository.GameRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GameViewModel : ViewModel() {
    val repository = GameRepository

    /**
     * Runs the write on the IO dispatcher within viewModelScope, so it is cancelled with the
     * model.
     */
    fun setFavorite(gameId: String, isFav: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabaseProvider.getDatabase().gameDao().setFavorite(gameId, isFav)
        }
    }
}
