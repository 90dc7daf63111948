/*
 * Supplies DiffUtil with the adapter's current wallpapers as the old list and a given list as the
 * new one. Wallpapers with equal ids are treated as the same item. Those whose objects are also
 * equal are treated as unchanged, so their rows are not rebound, while changed ones are.
 */
package app.home.ui;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.catalog.model.Wallpaper;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperDiffCallback extends DiffUtil.Callback {
    public final WallpaperAdapter adapter;
    public final List<Wallpaper> newItems;

    public WallpaperDiffCallback(WallpaperAdapter wallpaperAdapter, List<Wallpaper> list) {
        this.adapter = wallpaperAdapter;
        this.newItems = list;
    }

    /**
     * Compares the items by value, so an equal copy reloaded from the database counts as unchanged.
     */
    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return Intrinsics.areEqual(this.adapter.wallpapers.get(oldPosition), this.newItems.get(newPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Intrinsics.areEqual is null safe, so two wallpapers with null ids count as the same
        // item.
        return Intrinsics.areEqual(this.adapter.wallpapers.get(oldPosition).id, this.newItems.get(newPosition).id);
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public int getOldListSize() {
        // Taken from the adapter's field at call time, so the adapter must still hold the old
        // wallpapers here.
        return this.adapter.wallpapers.size();
    }
}
