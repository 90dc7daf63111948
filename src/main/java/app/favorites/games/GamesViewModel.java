package app.favorites.games;

import n.o.c0;

public final class GamesViewModel extends c0 {
    /**
     * Holds no state. It only supplies the ViewModelProvider type for this screen.
     */
    public GamesViewModel() {
    }
}
