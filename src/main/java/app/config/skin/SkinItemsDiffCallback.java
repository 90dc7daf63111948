/*
 * Gives DiffUtil the changes between SkinItemsAdapter's current items and a new list. Rows are
 * matched by SkinItem id, and a matched row counts as unchanged only when both entries are the
 * very same object.
 */
package app.config.skin;

import java.util.List;

import app.catalog.model.SkinItem;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares the adapter's current items with a new list. Index oldItemPosition addresses the
 * adapter list and newItemPosition the new list.
 */
public final class SkinItemsDiffCallback extends DiffUtil.Callback {
    public final SkinItemsAdapter adapter;
    public final List newItems;

    public SkinItemsDiffCallback(SkinItemsAdapter skinItemsAdapter, List list) {
        this.adapter = skinItemsAdapter;
        this.newItems = list;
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
        // This is a reference comparison, so an equal but separately built SkinItem counts as
        // changed and its row is rebound.
        return this.adapter.items.get(oldItemPosition) == this.newItems.get(newItemPosition);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // areEqual is null-safe, so two items whose ids are both null are treated as the same row.
        return Intrinsics.areEqual(this.adapter.items.get(oldItemPosition).id, ((SkinItem) this.newItems.get(newItemPosition)).id);
    }
}
