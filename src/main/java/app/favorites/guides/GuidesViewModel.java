/*
 * A stateless ViewModel that FavoriteGuidesFragment obtains through ViewModelProvider.
 */
package app.favorites.guides;

import androidx.lifecycle.ViewModel;

public final class GuidesViewModel extends ViewModel {
    public GuidesViewModel() {
    }
}
