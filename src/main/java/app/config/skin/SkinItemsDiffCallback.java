package app.config.skin;

import java.util.List;

import app.catalog.model.SkinItem;
import n.s.d.n_2;

/**
 * Compares the adapter's current items with a new list. Index i addresses the adapter list and i2
 * the new list.
 */
public final class SkinItemsDiffCallback extends n_2.b {
    public final SkinItemsAdapter adapter;
    public final List newItems;

    public SkinItemsDiffCallback(SkinItemsAdapter skinItemsAdapter, List list) {
        this.adapter = skinItemsAdapter;
        this.newItems = list;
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
    public boolean a(int i, int i2) {
        // Compares by identity, so an equal but distinct SkinItem instance counts as different
        // here.
        return this.adapter.items.get(i) == this.newItems.get(i2);
    }

    @Override
    public boolean b(int i, int i2) {
        return r.m.c.i.a((Object) this.adapter.items.get(i).id, (Object) ((SkinItem) this.newItems.get(i2)).id);
    }
}
