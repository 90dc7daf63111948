/*
 * Tells DiffUtil how GuideAdapter's current items compare with newItems: GuideItem entries count
 * as the same item when their ids are equal, and as unchanged when the objects are equal.
 */
package app.guide.similar;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import app.catalog.model.GuideItem;

import kotlin.jvm.internal.Intrinsics;

public final class GuideItemDiffCallback extends DiffUtil.Callback {
    public final GuideAdapter adapter;
    public final List newItems;

    public GuideItemDiffCallback(GuideAdapter adapter, List newItems) {
        super();
        this.adapter = adapter;
        this.newItems = newItems;
    }

    /**
     * getNewListSize() gives the new list size and getOldListSize() the old list size.
     */
    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public int getOldListSize() {
        // Read through getItems on every call, so the adapter must keep the old list until the
        // diff has been computed.
        return this.adapter.getItems().size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.adapter.getItems().get(oldItemPosition), this.newItems.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Intrinsics.areEqual treats two null ids as equal.
        return Intrinsics.areEqual(this.adapter.getItems().get(oldItemPosition).id, ((GuideItem) this.newItems.get(newItemPosition)).id);
    }
}
