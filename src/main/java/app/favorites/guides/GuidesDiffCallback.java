package app.favorites.guides;

import java.util.List;

import app.catalog.model.Guide;

import n.s.d.n_2;

import r.m.c.i;

/**
 * Diffs the adapter's current guides against a new list. It must run before adapter.guides is
 * replaced.
 */
public final class GuidesDiffCallback extends n_2.b {

    public final GuidesAdapter adapter;

    public final List items;

    public GuidesDiffCallback(GuidesAdapter adapter, List items) {
        this.adapter = adapter;
        this.items = items;
    }

    // size of the new list
    @Override
    public int a() {
        return items.size();
    }

    // size of the list the adapter currently shows
    @Override
    public int b() {
        return adapter.guides.size();
    }

    // true if both items are equal
    @Override
    public boolean a(int oldPosition, int newPosition) {
        // Compares whole items, so any field change causes a rebind.
        return i.a(adapter.guides.get(oldPosition), items.get(newPosition));
    }

    // true if both items have the same id
    @Override
    public boolean b(int oldPosition, int newPosition) {
        // Identity is the id. A matching id with changed content counts as a change, not a remove
        // plus an insert.
        return i.a((Object) adapter.guides.get(oldPosition).id, (Object) ((Guide) items.get(newPosition)).id);
    }

}
