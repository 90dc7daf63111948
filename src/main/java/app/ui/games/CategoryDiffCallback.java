package app.ui.games;

import app.catalog.model.GameCategory;

import java.util.List;

import n.s.d.n_2;

/**
 * Diff between the pager's current categories and a new list. Categories are matched by title, so
 * titles act as their key.
 */
public final class CategoryDiffCallback extends n_2.b {
    public final CategoryPagerAdapter adapter;
    public final List newItems;

    @Override
    public int a() {
        return this.newItems.size();
    }

    @Override
    public int b() {
        // Old side is read live from the adapter, so this runs before `categories` is swapped.
        return adapter.categories.size();
    }

    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        // Reference comparison of the two titles.
        return adapter.categories.get(oldItemPosition).title == ((GameCategory) newItems.get(newItemPosition)).title;
    }

    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        // Value comparison of the titles.
        return r.m.c.i.a((Object) adapter.categories.get(oldItemPosition).title, (Object) ((GameCategory) newItems.get(newItemPosition)).title);
    }

    public CategoryDiffCallback(CategoryPagerAdapter adapter, List list) {
        this.adapter = adapter;
        this.newItems = list;
    }
}
