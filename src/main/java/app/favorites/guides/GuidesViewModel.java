package app.favorites.guides;

import n.o.c0;

public final class GuidesViewModel extends c0 {
    /**
     * Holds no state. It only provides the type requested from ViewModelProvider.
     */
    public GuidesViewModel() {
    }
}
