/*
 * Tells DiffUtil how adapter.items, the live old list, maps onto newItems. Items with the same id
 * count as the same item, and App.equals decides whether their contents changed.
 */
package app.skins.list;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import app.catalog.model.App;

import kotlin.jvm.internal.Intrinsics;

/*
Calculate diffs on list changes.
 */
public final class AppsDiffCallback extends DiffUtil.Callback {

    public final AppsAdapter adapter;
    public final List newItems;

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
        // Relies on App.equals to detect changes.
        return Intrinsics.areEqual(this.adapter.items.get(oldItemPosition), this.newItems.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // newItems is a raw list, so each element is cast to App.
        return Intrinsics.areEqual(this.adapter.items.get(oldItemPosition).id,
                ((App) this.newItems.get(newItemPosition)).id);
    }

    public AppsDiffCallback(AppsAdapter adapter, List newItems) {
        this.adapter = adapter;
        this.newItems = newItems;
    }
}
