/*
 * Gives DiffUtil the adapter's current guides as the old list and a given list as the new one.
 * Guides with equal ids are treated as the same item. Those whose objects are also equal are
 * treated as unchanged, so their rows are not rebound.
 */
package app.home.ui;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.catalog.model.Guide;

import kotlin.jvm.internal.Intrinsics;

public final class GuideDiffCallback extends DiffUtil.Callback {
    public final GuideAdapter adapter;
    public final List<Guide> newItems;

    public GuideDiffCallback(GuideAdapter guideAdapter, List<Guide> list) {
        this.adapter = guideAdapter;
        this.newItems = list;
    }

    /**
     * Compares the items by value, so an equal copy reloaded from the database counts as unchanged.
     */
    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return Intrinsics.areEqual(this.adapter.guides.get(oldPosition), this.newItems.get(newPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Intrinsics.areEqual is null safe, so a null id on both sides counts as a match.
        return Intrinsics.areEqual(this.adapter.guides.get(oldPosition).id, this.newItems.get(newPosition).id);
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public int getOldListSize() {
        // Read from the adapter at call time, so the adapter's list must stay the old one until
        // DiffUtil has finished.
        return this.adapter.guides.size();
    }
}
