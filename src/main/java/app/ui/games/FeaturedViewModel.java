package app.ui.games;

import androidx.lifecycle.ViewModel;

/**
 * Featured view model, with no state or behaviour of its own.
 */
public final class FeaturedViewModel extends ViewModel {}
