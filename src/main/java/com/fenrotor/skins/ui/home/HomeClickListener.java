/*
 * Routes taps on home screen views either to an external invite link or to the destination for the
 * tapped section, using one listener per kind that is shared across views.
 */
package com.fenrotor.skins.ui.home;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.fenrotor.skins.R;

import app.util.Extensions;

/**
 * Shared click handler for the home screen. kind selects the behaviour, and fragment must be a
 * HomeFragment because both branches cast it.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object fragment;

    /**
     * Both fields are fixed at construction; HomeFragment uses kind 1 for the section views and
     * kind 0 for the invite button.
     */
    public HomeClickListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // Kind 0 opens the community invite link; kind 1 navigates to the section of the clicked view.
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            ActionOnlyNavDirections directions = null;
            if (kind != 1) {
                // Any kind other than 0 or 1 ends here with a NullPointerException.
                throw null;
            }
            // A section's wrapper and its view button map to the same action; robux_wrap has no
            // button, and any other id leaves directions null.
            switch (view.getId()) {
                case R.id.games_view_btn:
                case R.id.games_wrap:
                    directions = new ActionOnlyNavDirections(R.id.action_page_home_to_page_games);
                    break;
                case R.id.guides_view_btn:
                case R.id.guides_wrap:
                    directions = new ActionOnlyNavDirections(R.id.action_page_home_to_page_guides);
                    break;
                case R.id.robux_wrap:
                    directions = new ActionOnlyNavDirections(R.id.action_page_home_to_page_robux);
                    break;
                case R.id.skins_view_btn:
                case R.id.skins_wrap:
                    directions = new ActionOnlyNavDirections(R.id.action_page_home_to_page_skins);
                    break;
                case R.id.wallpapers_view_btn:
                case R.id.wallpapers_wrap:
                    directions = new ActionOnlyNavDirections(R.id.action_page_home_to_page_wallpapers);
                    break;
                default:
                    break;
            }
            // Unmatched ids are ignored rather than navigating anywhere.
            if (directions != null) {
                NavHostFragment.findNavController((HomeFragment) this.fragment).navigate(directions);
            }
            return;
        }
        Extensions.rootActivity((HomeFragment) this.fragment).openUrl("https://chat.example/invite");
    }
}
