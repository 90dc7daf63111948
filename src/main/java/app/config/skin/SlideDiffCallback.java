/*
 * Gives DiffUtil the changes between SlidePagerAdapter's slides and a new list. Slides with the
 * same Skin id are the same page, and a page is unchanged when the two Skin objects are equal
 * under equals.
 */
package app.config.skin;

import java.util.List;

import app.catalog.model.Skin;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares the adapter's current slides with a new list. Index oldItemPosition addresses the
 * adapter list and newItemPosition the new list.
 */
public final class SlideDiffCallback extends DiffUtil.Callback {
    public final SlidePagerAdapter adapter;
    public final List newSlides;

    public SlideDiffCallback(SlidePagerAdapter slidePagerAdapter, List list) {
        this.adapter = slidePagerAdapter;
        this.newSlides = list;
    }

    @Override
    public int getNewListSize() {
        return this.newSlides.size();
    }

    @Override
    public int getOldListSize() {
        return this.adapter.slides.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Uses equals rather than identity, so a newly loaded Skin whose equals matches the old
        // one does not count as changed.
        return Intrinsics.areEqual(this.adapter.slides.get(oldItemPosition), this.newSlides.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Matches slides by id, the same value SlidePagerAdapter hashes to build its item ids.
        return Intrinsics.areEqual(this.adapter.slides.get(oldItemPosition).id, ((Skin) this.newSlides.get(newItemPosition)).id);
    }
}
