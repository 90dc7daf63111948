/*
 * An empty view model that GamesFragment obtains scoped to itself; it holds no state.
 */
package app.ui.games;

import androidx.lifecycle.ViewModel;

public final class GamesViewModel extends ViewModel {}
