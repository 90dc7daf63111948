/*
 * Lets DiffUtil compare the adapter's current skins with a new list. Skins with equal ids are the
 * same item, and equal skin objects are unchanged items. Because the old list is read through the
 * adapter, the adapter's field must keep the old skins until the diff is done.
 */
package app.home.ui;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.catalog.model.Skin;

import kotlin.jvm.internal.Intrinsics;

public final class SkinDiffCallback extends DiffUtil.Callback {
    public final SkinAdapter adapter;
    public final List<Skin> newItems;

    public SkinDiffCallback(SkinAdapter skinAdapter, List<Skin> list) {
        this.adapter = skinAdapter;
        this.newItems = list;
    }

    /**
     * Compares the items by value, as the other home list callbacks do.
     */
    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return Intrinsics.areEqual(this.adapter.skins.get(oldPosition), this.newItems.get(newPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Intrinsics.areEqual handles null ids, treating two nulls as equal.
        return Intrinsics.areEqual(this.adapter.skins.get(oldPosition).id, this.newItems.get(newPosition).id);
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public int getOldListSize() {
        // Read at call time from the adapter rather than copied in the constructor.
        return this.adapter.skins.size();
    }
}
