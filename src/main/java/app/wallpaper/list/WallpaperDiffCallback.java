/*
 * Compares the adapter's current wallpapers with a new list for DiffUtil. The old side is read
 * from adapter.wallpapers on every call, so the diff has to be computed before that field is
 * replaced.
 */
package app.wallpaper.list;

import androidx.recyclerview.widget.DiffUtil;

import app.catalog.model.Wallpaper;

import java.util.List;

/**
 * Diff for a category's wallpaper grid: rows match by id and are redrawn when any field changed.
 */
public final class WallpaperDiffCallback extends DiffUtil.Callback {
    public final WallpapersAdapter adapter;
    public final List<Wallpaper> newItems;

    public WallpaperDiffCallback(WallpapersAdapter adapter, List<Wallpaper> newItems) {
        this.adapter = adapter;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return adapter.wallpapers.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Rows match by id, so a wallpaper whose counts or favourite flag changed keeps its row.
        // areContentsTheSame then decides with Wallpaper.equals whether that row is redrawn.
        return adapter.wallpapers.get(oldItemPosition).id.equals(newItems.get(newItemPosition).id);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return adapter.wallpapers.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }
}
