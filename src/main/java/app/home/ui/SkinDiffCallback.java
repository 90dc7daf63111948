package app.home.ui;

import java.util.List;

import app.catalog.model.Skin;

/**
 * Compares the adapter's current skins with a new list. adapter.skins must still hold the old list
 * while this runs.
 */
public final class SkinDiffCallback extends n.s.d.n_2.b {
    public final SkinAdapter adapter;
    public final List<Skin> newItems;

    public SkinDiffCallback(SkinAdapter skinAdapter, List<Skin> list) {
        this.adapter = skinAdapter;
        this.newItems = list;
    }

    /**
     * Unlike the other list callbacks, this goes through r.m.c.i.a instead of an identity check
     * with ==.
     */
    @Override
    public boolean a(int oldPosition, int newPosition) {
        return r.m.c.i.a(this.adapter.skins.get(oldPosition), this.newItems.get(newPosition));
    }

    /**
     * Compares skin ids by value.
     */
    @Override
    public boolean b(int oldPosition, int newPosition) {
        return r.m.c.i.a((Object) this.adapter.skins.get(oldPosition).id, (Object) this.newItems.get(newPosition).id);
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
        return this.adapter.skins.size();
    }
}
