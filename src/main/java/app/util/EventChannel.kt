package app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * One-shot events from a ViewModel to its screen (RootViewModel.events, observed by
 * RootActivity). send may be called from any thread; each sent event reaches an observer once,
 * and is not delivered again when the screen re-subscribes after a configuration change.
 */
class EventChannel<T> {

    private class Event<T>(val value: T?) {
        var handled = false
    }

    private val events = MutableLiveData<Event<T>>()

    fun send(value: T?) {
        // postValue hands the event to the main thread, where observers run.
        events.postValue(Event(value))
    }

    fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        events.observe(owner, Observer { event ->
            if (!event.handled) {
                event.handled = true
                observer.onChanged(event.value)
            }
        })
    }
}
