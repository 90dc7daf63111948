/*
 * Tells DiffUtil how SimilarGuidesAdapter's current items compare with newItems: guides with equal
 * ids are the same row, and equal Guide objects need no rebind.
 */
package app.guide.similar;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import app.catalog.model.Guide;

import kotlin.jvm.internal.Intrinsics;

public final class SimilarGuidesDiffCallback extends DiffUtil.Callback {
    public final SimilarGuidesAdapter adapter;
    public final List newItems;

    public SimilarGuidesDiffCallback(SimilarGuidesAdapter adapter, List newItems) {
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
        return this.adapter.items.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.adapter.items.get(oldItemPosition), this.newItems.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Example: an old and a new guide that both have id "a" but are unequal as objects give
        // true here and false from areContentsTheSame, so DiffUtil reports a change rather than a
        // removal and an insertion.
        return Intrinsics.areEqual(this.adapter.items.get(oldItemPosition).id, ((Guide) this.newItems.get(newItemPosition)).id);
    }
}
