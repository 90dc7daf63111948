package app.skins.list;

import androidx.lifecycle.ViewModel;

/**
 * Adds no state or behaviour of its own beyond ViewModel.
 */
public final class AppsViewModel extends ViewModel {
}
