/*
 * Click handler that navigates from the guide screen to a game by handing an ActionToPageGame for
 * gameId to the owner fragment's NavController.
 */
package app.guide.similar;

import android.view.View;

import com.fenrotor.skins.ui.guide.GuideFragment.GuideObserver;

import androidx.navigation.fragment.NavHostFragment;

public final class GameNavigationListener implements View.OnClickListener {
    public final String gameId;
    public final GuideObserver owner;

    public GameNavigationListener(GuideObserver owner, String gameId) {
        this.owner = owner;
        this.gameId = gameId;
    }

    @Override
    public final void onClick(View it) {
        // A null gameId makes this constructor throw when the click happens, not when the listener
        // is made.
        GuideDirections.ActionToPageGame action = new GuideDirections.ActionToPageGame(this.gameId);
        NavHostFragment.findNavController(this.owner.fragment).navigate(action);
    }
}
