/*
 * DiffUtil callback that compares a GuideAdapter's current items with a new list. Both the
 * identity check and the content check use whole-object equality. Because of that, any changed
 * field makes DiffUtil treat the row as removed and a new one inserted, rather than updated in
 * place.
 */
package app.britenix.viewmodel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class GuideListDiffCallback extends DiffUtil.Callback {
    public final GuideAdapter adapter;
    public final List newItems;

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public int getOldListSize() {
        // Read from the adapter while DiffUtil runs, so the diff has to be computed before the
        // adapter's items are replaced.
        return adapter.items.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(adapter.items.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(adapter.items.get(oldItemPosition), newItems.get(newItemPosition));
    }

    public GuideListDiffCallback(GuideAdapter adapter, List items) {
        this.adapter = adapter;
        this.newItems = items;
    }
}
