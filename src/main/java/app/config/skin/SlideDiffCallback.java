package app.config.skin;

import java.util.List;

import app.catalog.model.Skin;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares the adapter's current slides with a new list. Index i addresses the adapter list and i2
 * the new list.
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
    public boolean areContentsTheSame(int i, int i2) {
        return Intrinsics.areEqual(this.adapter.slides.get(i), this.newSlides.get(i2));
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        // Only the ids are compared here, so slides with the same id match even if other fields
        // differ.
        return Intrinsics.areEqual(this.adapter.slides.get(i).id, ((Skin) this.newSlides.get(i2)).id);
    }
}
