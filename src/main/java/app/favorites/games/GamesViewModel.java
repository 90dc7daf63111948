/*
 * A stateless ViewModel that GamesFragment obtains through ViewModelProvider in onCreate.
 */
package app.favorites.games;

import androidx.lifecycle.ViewModel;

public final class GamesViewModel extends ViewModel {
    public GamesViewModel() {
    }
}
