package app.skins.game;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.ViewIds;

import com.fenrotor.skins.ui.game.GameFragment;

import r.m.c.i;

/**
 * Click handler for the favorite checkbox on a game page. It reads the view model, game id and
 * checkbox from the fragment at click time, not at construction.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final GameFragment.GameFragmentRef fragment;

    public FavoriteClickListener(GameFragment.GameFragmentRef fragmentRef) {
        fragment = fragmentRef;
    }

    @Override
    public final void onClick(View view) {
        GameFragment gameFragment = fragment.gameFragment;
        GameViewModel viewModel = gameFragment.viewModel;
        // Fails fast if the fragment's view model has not been assigned yet.
        if (viewModel == null) {
            i.b("viewModel");
            throw null;
        }

        String gameId = gameFragment.gameId;
        if (gameId == null) {
            i.b("gameId");
            throw null;
        }

        // The cached lookup can return null when the fragment has no view. The check on the next
        // line turns that into a failure naming "favorite_cb".
        CheckBox favoriteCheckBox = (AppCompatCheckBox) gameFragment.findCachedView(ViewIds.favorite_cb);
        i.a(favoriteCheckBox, "favorite_cb");
        // The value sent to the view model is the opposite of the box's current checked state.
        boolean value = !favoriteCheckBox.isChecked();
        viewModel.setFavorite(gameId, value);
    }
}
