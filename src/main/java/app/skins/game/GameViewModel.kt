package app.skins.game

import androidx.lifecycle.viewModelScope
import app.data.local.AppDatabaseProvider
import app.repository.GameRepository
import kotlinx.coroutines.launch
import l.a.m0
import n.o.c0

class GameViewModel : c0() {
    val repository = GameRepository

    /**
     * Runs the write on the m0.b_3 dispatcher within viewModelScope, so it is cancelled with the
     * model.
     */
    fun setFavorite(gameId: String, isFav: Boolean) {
        viewModelScope.launch(m0.b_3) {
            AppDatabaseProvider.getDatabase().gameDao().setFavorite(gameId, isFav)
        }
    }
}
