package app.guide.similar;

import java.util.List;

import n.s.d.n_2;

import app.catalog.model.GuideItem;

import r.m.c.i;

/**
 * Diff callback comparing the adapter's current items (old list) with newItems (new list).
 */
public final class GameDiffCallback extends n_2.b {
    public final GuideItemsAdapter adapter;
    public final List newItems;

    public GameDiffCallback(GuideItemsAdapter adapter, List newItems) {
        super();
        this.adapter = adapter;
        this.newItems = newItems;
    }

    /**
     * a() gives the new list size and b() the old list size.
     */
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
        // Contents match only when the whole GuideItems are equal.
        return i.a((GuideItem) this.adapter.items.get(oldItemPosition), (GuideItem) this.newItems.get(newItemPosition));
    }

    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        // Same item when the ids match, even if other fields changed.
        return i.a((Object) this.adapter.items.get(oldItemPosition).id, (Object) ((GuideItem) this.newItems.get(newItemPosition)).id);
    }
}
