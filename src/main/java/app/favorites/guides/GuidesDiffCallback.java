package app.favorites.guides;

import java.util.List;

import app.catalog.model.Guide;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diffs the adapter's current guides against a new list. It must run before adapter.guides is
 * replaced.
 */
public final class GuidesDiffCallback extends DiffUtil.Callback {

    public final GuidesAdapter adapter;

    public final List items;

    public GuidesDiffCallback(GuidesAdapter adapter, List items) {
        this.adapter = adapter;
        this.items = items;
    }

    // size of the new list
    @Override
    public int getNewListSize() {
        return items.size();
    }

    // size of the list the adapter currently shows
    @Override
    public int getOldListSize() {
        return adapter.guides.size();
    }

    // true if both items are equal
    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        // Compares whole items, so any field change causes a rebind.
        return Intrinsics.areEqual(adapter.guides.get(oldPosition), items.get(newPosition));
    }

    // true if both items have the same id
    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Identity is the id. A matching id with changed content counts as a change, not a remove
        // plus an insert.
        return Intrinsics.areEqual(adapter.guides.get(oldPosition).id, ((Guide) items.get(newPosition)).id);
    }

}
