/*
 * Tells DiffUtil how the guides list adapter's current items compare with newItems: rows match
 * when their guide ids are equal, and need no rebind when the whole Guide objects are equal.
 */
package app.guide.guides;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import app.catalog.model.Guide;

import kotlin.jvm.internal.Intrinsics;

public final class GuideDiffCallback extends DiffUtil.Callback {
    public final GuideListAdapter adapter;
    public final List newItems;

    public GuideDiffCallback(GuideListAdapter adapter, List newItems) {
        super();
        this.adapter = adapter;
        this.newItems = newItems;
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public int getOldListSize() {
        // Reads adapter.items live on every call, so the adapter must still hold the old list
        // until DiffUtil has finished comparing.
        return this.adapter.items.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.adapter.items.get(oldItemPosition), this.newItems.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.adapter.items.get(oldItemPosition).id, ((Guide) this.newItems.get(newItemPosition)).id);
    }
}
