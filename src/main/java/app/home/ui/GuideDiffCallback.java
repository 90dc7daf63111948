package app.home.ui;

import java.util.List;

import app.catalog.model.Guide;

/**
 * Compares the adapter's current guides with a new list. adapter.guides must still hold the old
 * list while this runs.
 */
public final class GuideDiffCallback extends n.s.d.n_2.b {
    public final GuideAdapter adapter;
    public final List<Guide> newItems;

    public GuideDiffCallback(GuideAdapter guideAdapter, List<Guide> list) {
        this.adapter = guideAdapter;
        this.newItems = list;
    }

    /**
     * True only when both positions hold the same Guide instance.
     */
    @Override
    public boolean a(int oldPosition, int newPosition) {
        return this.adapter.guides.get(oldPosition) == this.newItems.get(newPosition);
    }

    /**
     * Compares guide ids by value.
     */
    @Override
    public boolean b(int oldPosition, int newPosition) {
        return r.m.c.i.a((Object) this.adapter.guides.get(oldPosition).id, (Object) this.newItems.get(newPosition).id);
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
        return this.adapter.guides.size();
    }
}
