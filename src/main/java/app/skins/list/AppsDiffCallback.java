package app.skins.list;

import java.util.List;

import app.catalog.model.App2;

import n.s.d.n_2;

import r.m.c.i;

/*
Calculate diffs on list changes.
 */
public final class AppsDiffCallback extends n_2.b {

    /**
     * The old list is read live from adapter.items. The adapter must not switch to newItems before
     * the diff finishes.
     */
    public final AppsAdapter adapter;
    public final List newItems;

    @Override
    public int a() {
        return this.newItems.size();
    }

    @Override
    public int b() {
        return this.adapter.items.size();
    }

    /**
     * Old positions index adapter.items and new positions index newItems. Swapping the arguments
     * reads the wrong lists.
     */
    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        return i.a(this.adapter.items.get(oldItemPosition), this.newItems.get(newItemPosition));
    }

    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        // Matches on id alone.
        return i.a((Object) ((App2) this.adapter.items.get(oldItemPosition)).id,
                (Object) ((App2) this.newItems.get(newItemPosition)).id);
    }

    public AppsDiffCallback(AppsAdapter adapter, List newItems) {
        this.adapter = adapter;
        this.newItems = newItems;
    }
}
