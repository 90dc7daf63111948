package app.wallpaper.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.catalog.model.WallpaperCategory;

import java.util.List;

/**
 * Pager with one WallpapersFragment per wallpaper category. The fragment receives the category
 * title under the key "category". Twin of app.ui.games.CategoryPagerAdapter.
 */
public final class CategoryPagerAdapter extends FragmentStateAdapter {
    /**
     * CategoryDiffCallback reads the old list from here, so replace it only after the diff is
     * computed.
     */
    public List<WallpaperCategory> items;

    public CategoryPagerAdapter(List<WallpaperCategory> items, Fragment fragment) {
        super(fragment);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = new WallpapersFragment();
        Bundle arguments = new Bundle();
        // WallpapersFragment reads this key in onCreate and turns a missing title into an empty
        // category.
        arguments.putString("category", items.get(position).title);
        fragment.setArguments(arguments);
        return fragment;
    }
}
