/*
 * Supplies one page fragment per game category. The page count follows the categories list, and
 * each page is a new GamesFragment whose arguments hold the category title under "category".
 * GamesFragment reads that key to choose which games to load.
 */
package app.ui.games;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.catalog.model.GameCategory;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import static androidx.core.os.BundleKt.bundleOf;

public final class CategoryPagerAdapter extends FragmentStateAdapter {
    public List<GameCategory> categories;

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public Fragment createFragment(int position) {
        GamesFragment.Companion companion = GamesFragment.Companion;
        GameCategory category = this.categories.get(position);
        if (companion == null) {
            throw null;
        } else {
            if (category == null) {
                Intrinsics.checkParameterIsNotNull(category, "category");
                throw null;
            }
            // A fresh fragment is made on each call. Its category travels in the arguments bundle
            // rather than a field, so it survives when FragmentStateAdapter saves and restores the
            // page.
            Fragment fragment = new GamesFragment();
            Pair[] pairs = new Pair[1];
            String title = category.title;
            pairs[0] = new Pair<>("category", title);
            fragment.setArguments(bundleOf(pairs));
            return fragment;
        }
    }

    /**
     * Passing the host fragment to FragmentStateAdapter makes the pages its child fragments, tied
     * to its lifecycle.
     */
    public CategoryPagerAdapter(List<GameCategory> items, Fragment fragment) {
        super(fragment);
        if (items == null) {
            Intrinsics.checkParameterIsNotNull(items, "items");
            throw null;
        }
        if (fragment == null) {
            Intrinsics.checkParameterIsNotNull(fragment, "fragment");
            throw null;
        }
        this.categories = items;
    }
}
