package app.config

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.local.AppPreferences
import app.repository.AppRepository
import app.repository.GameRepository
import app.repository.GuideRepository
import app.repository.RobuxRepository
import app.repository.SkinRepository
import app.repository.WallpaperRepository
import app.util.EventChannel
import java.util.Locale
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class RootViewModel : ViewModel() {

    val preferences = AppPreferences

    /** Loading data for the UI */
    val skinRepository = SkinRepository
    val wallpaperRepository = WallpaperRepository
    val gameRepository = GameRepository
    val guideRepository = GuideRepository
    val appRepository = AppRepository
    val robuxRepository = RobuxRepository

    private class ExceptionHandler(
        private val viewModel: RootViewModel,
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {

            exception.printStackTrace()

            // Any loader failure that reaches here is reported once through events.
            viewModel.events.send(null)
        }
    }

    val events = EventChannel<Unit>()

    val loading = MutableLiveData(false).also { liveData ->
        liveData.value = true

        // The SupervisorJob becomes the parent of every async below, so one loader failing does
        // not cancel the others; as a child of viewModelScope's job it is cancelled on clear.
        val exceptionHandler = ExceptionHandler(this) + SupervisorJob(viewModelScope.coroutineContext[Job])

        // loading's initializer starts the loaders, so events must be declared above it; otherwise
        // the handler could reach an uninitialized channel.
        viewModelScope.launch(context = Dispatchers.IO + exceptionHandler) {

            // Each loader runs concurrently. All are joined first, so loading ends only after every
            // loader has ended; then results are awaited one after another, and the first failure
            // ends this coroutine (reported once through the handler).
            listOf(
                async(exceptionHandler) { skinRepository.updateSkins() },
                async(exceptionHandler) { wallpaperRepository.updateWallpapers() },
                async(exceptionHandler) { gameRepository.updateGames() },
                async(exceptionHandler) {
                    // The default locale is read when this loader runs, and only its language code
                    // is passed on.
                    val locale = Locale.getDefault()
                    guideRepository.updateGuides(fixedLanguage = locale.language)
                },
                async(exceptionHandler) { appRepository.updateApps() },
                async(exceptionHandler) { robuxRepository.updateRobuxGuides() },
            ).also { it.joinAll() }.map { it.await() }
        }.invokeOnCompletion { liveData.postValue(false) }
    }

}
