package app.config.skin;

import java.util.List;

import app.catalog.model.SkinItem;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares the adapter's current items with a new list. Index i addresses the adapter list and i2
 * the new list.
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
    public boolean areContentsTheSame(int i, int i2) {
        // Compares by identity, so an equal but distinct SkinItem instance counts as different
        // here.
        return this.adapter.items.get(i) == this.newItems.get(i2);
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        return Intrinsics.areEqual(this.adapter.items.get(i).id, ((SkinItem) this.newItems.get(i2)).id);
    }
}
