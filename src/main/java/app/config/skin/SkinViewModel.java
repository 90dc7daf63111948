package app.config.skin;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.List;

import app.catalog.model.Skin;
import app.data.local.AppDatabaseProvider;
import app.repository.SkinRepository;

/**
 * Every instance refers to the same SkinRepository.INSTANCE.
 */
public final class SkinViewModel extends ViewModel {
    public final SkinRepository repository = SkinRepository.INSTANCE;

    /** The slider's list for one skin: that skin alone, or empty when it is gone. */
    public LiveData<List<Skin>> getSkinById(String skinId) {
        return Transformations.map(AppDatabaseProvider.getDatabase().skinDao().observeById(skinId),
                skin -> skin == null ? Collections.<Skin>emptyList() : Collections.singletonList(skin));
    }

    /** The favourite skins. */
    public LiveData<List<Skin>> getFavoriteSkins() {
        return repository.getFavoriteSkins();
    }

    /** A category's skins, in the order its tab shows them. */
    public LiveData<List<Skin>> getSkinByCategory(String category) {
        return Transformations.map(repository.getSkinsByCategory(category), new FunctionAdapter(repository.getMapper()));
    }
}
