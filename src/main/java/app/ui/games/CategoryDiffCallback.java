/*
 * A DiffUtil callback that matches categories between the pager adapter's current list and a new
 * list by title alone. It reads the old list from adapter.categories while diffing, so the diff
 * must be computed before that list is swapped.
 */
package app.ui.games;

import app.catalog.model.GameCategory;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryDiffCallback extends DiffUtil.Callback {
    public final CategoryPagerAdapter adapter;
    public final List newItems;

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public int getOldListSize() {
        return adapter.categories.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Value comparison of the two titles.
        return Intrinsics.areEqual(adapter.categories.get(oldItemPosition).title, ((GameCategory) newItems.get(newItemPosition)).title);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity is also the title, so a renamed category counts as one removal plus one
        // insertion, and DiffUtil only asks about contents for pairs that already share a title.
        return Intrinsics.areEqual(adapter.categories.get(oldItemPosition).title, ((GameCategory) newItems.get(newItemPosition)).title);
    }

    public CategoryDiffCallback(CategoryPagerAdapter adapter, List list) {
        this.adapter = adapter;
        this.newItems = list;
    }
}
