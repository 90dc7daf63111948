/*
 * Handles a click on the game page's favourite check box: it takes the view model and game id from
 * the fragment, reads whether the box is now checked, and passes both to the view model's
 * setFavorite.
 */
package app.skins.game;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.game.GameFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteClickListener implements View.OnClickListener {
    public final GameFragment.GameFragmentRef fragment;

    public FavoriteClickListener(GameFragment.GameFragmentRef fragmentRef) {
        fragment = fragmentRef;
    }

    @Override
    public final void onClick(View view) {
        // The fragment is fetched through the held reference on every click, so the fields below
        // are read as they stand at click time.
        GameFragment gameFragment = fragment.getFragment();
        GameViewModel viewModel = gameFragment.viewModel;
        // If a click arrives before the fragment has set viewModel, this throws
        // UninitializedPropertyAccessException; gameId below is checked the same way.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        String gameId = gameFragment.gameId;
        if (gameId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gameId");
            throw null;
        }

        CheckBox favoriteCheckBox = (AppCompatCheckBox) gameFragment.findCachedViewById(R.id.favorite_cb);
        Intrinsics.checkExpressionValueIsNotNull(favoriteCheckBox, "favorite_cb");
        // The listener sits on the box itself, so its checked state is already the new value.
        boolean value = favoriteCheckBox.isChecked();
        viewModel.setFavorite(gameId, value);
    }
}
