package app.home.ui;

import java.util.List;

import app.catalog.model.Wallpaper;

/**
 * Compares the adapter's current wallpapers with a new list. adapter.wallpapers must still hold
 * the old list while this runs, or old positions would read new items.
 */
public final class WallpaperDiffCallback extends n.s.d.n_2.b {
    public final WallpaperAdapter adapter;
    public final List<Wallpaper> newItems;

    public WallpaperDiffCallback(WallpaperAdapter wallpaperAdapter, List<Wallpaper> list) {
        this.adapter = wallpaperAdapter;
        this.newItems = list;
    }

    /**
     * True only when both positions hold the same Wallpaper instance.
     */
    @Override
    public boolean a(int oldPosition, int newPosition) {
        return this.adapter.wallpapers.get(oldPosition) == this.newItems.get(newPosition);
    }

    /**
     * Compares wallpaper ids by value.
     */
    @Override
    public boolean b(int oldPosition, int newPosition) {
        return r.m.c.i.a((Object) this.adapter.wallpapers.get(oldPosition).id, (Object) this.newItems.get(newPosition).id);
    }

    /**
     * The size of the new list.
     */
    @Override
    public int a() {
        return this.newItems.size();
    }

    /**
     * The size of the old list, read from the adapter.
     */
    @Override
    public int b() {
        return this.adapter.wallpapers.size();
    }
}
