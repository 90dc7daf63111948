package app.ui.games;

import androidx.lifecycle.ViewModel;

/**
 * Games pager view model, with no state or behaviour of its own.
 */
public final class GamesPagerViewModel extends ViewModel {}
