package app.guide.similar;

import java.util.List;

import n.s.d.n_2;

import app.catalog.model.Guide;

import r.m.c.i;

/**
 * Diff callback for similar guides; the adapter's current items are the old list.
 */
public final class SimilarGuidesDiffCallback extends n_2.b {
    public final SimilarGuidesAdapter adapter;
    public final List newItems;

    public SimilarGuidesDiffCallback(SimilarGuidesAdapter adapter, List newItems) {
        super();
        this.adapter = adapter;
        this.newItems = newItems;
    }

    @Override
    public int a() {
        return this.newItems.size();
    }

    @Override
    public int b() {
        return this.adapter.items.size();
    }

    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        // Contents match only when the whole Guide objects are equal.
        return i.a((Guide) this.adapter.items.get(oldItemPosition), (Guide) this.newItems.get(newItemPosition));
    }

    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        // Same item when the ids match.
        return i.a((Object) this.adapter.items.get(oldItemPosition).id, (Object) ((Guide) this.newItems.get(newItemPosition)).id);
    }
}
