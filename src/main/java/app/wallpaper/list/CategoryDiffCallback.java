package app.wallpaper.list;

import androidx.recyclerview.widget.DiffUtil;

import app.catalog.model.WallpaperCategory;

import java.util.List;

/**
 * Diff between the pager's current categories and a new list, keyed by title. The old side is
 * read from the adapter, so it runs before `items` is swapped.
 */
public final class CategoryDiffCallback extends DiffUtil.Callback {
    public final CategoryPagerAdapter adapter;
    public final List<WallpaperCategory> newItems;

    public CategoryDiffCallback(CategoryPagerAdapter adapter, List<WallpaperCategory> newItems) {
        this.adapter = adapter;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return adapter.items.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Title is the identity, so a renamed category counts as one removal and one insertion.
        return adapter.items.get(oldItemPosition).title.equals(newItems.get(newItemPosition).title);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Any difference that equals detects marks the page as changed.
        return adapter.items.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }
}
