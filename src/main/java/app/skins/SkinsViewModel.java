package app.skins;

import androidx.lifecycle.ViewModel;

import app.repository.SkinRepository;

/**
 * View model of a skins tab: its repository gives the favourites and the skins of a category.
 */
public final class SkinsViewModel extends ViewModel {
    /**
     * A shared singleton, so every tab's view model uses the same repository instance.
     */
    public final SkinRepository repository = SkinRepository.INSTANCE;
}
