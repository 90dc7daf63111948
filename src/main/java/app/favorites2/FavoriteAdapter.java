/*
 * Supplies the favorites pager with four tabs. getItem builds the fragment for each position from
 * a fixed switch, while getCount and getPageTitle read FavoriteTabs.titleResIds. The page count
 * and titles therefore come from that array, and the pages come from the switch.
 */
package app.favorites2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.favorites.games.GamesFragment;
import app.favorites.guides.FavoriteGuidesFragment;
import app.favorites.FavoriteSkinsFragment;
import app.wallpapers.WallpapersFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteAdapter extends FragmentPagerAdapter {
    public final Context context;

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for the
        // position yet, and reuses that fragment afterwards.
        switch(i) {
            case 0:
                return new FavoriteSkinsFragment();
            case 1:
                return new GamesFragment();
            case 2:
                return new WallpapersFragment();
            case 3:
                return new FavoriteGuidesFragment();
            default:
                throw new IllegalArgumentException("Position " + i + " is incorrect");
        }
    }

    @Override
    public int getCount() {
        // Adding a title here without a matching case in getItem makes that tab throw when created.
        return FavoriteTabs.titleResIds.length;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // An index beyond titleResIds throws ArrayIndexOutOfBoundsException.
        return this.context.getResources().getString(FavoriteTabs.titleResIds[i]);
    }

    public FavoriteAdapter(Context context, FragmentManager fm) {
        // With this behaviour, only the visible page's fragment reaches the resumed state;
        // off-screen pages stay at most started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        if (fm == null) {
            Intrinsics.checkParameterIsNotNull(fm, "fm");
            throw null;
        }
        // The context is used only to resolve tab titles.
        this.context = context;
    }
}
