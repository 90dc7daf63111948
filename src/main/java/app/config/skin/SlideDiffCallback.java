package app.config.skin;

import java.util.List;

import app.catalog.model.Skin;
import n.s.d.n_2;

/**
 * Compares the adapter's current slides with a new list. Index i addresses the adapter list and i2
 * the new list.
 */
public final class SlideDiffCallback extends n_2.b {
    public final SlidePagerAdapter adapter;
    public final List newSlides;

    public SlideDiffCallback(SlidePagerAdapter slidePagerAdapter, List list) {
        this.adapter = slidePagerAdapter;
        this.newSlides = list;
    }

    @Override
    public int a() {
        return this.newSlides.size();
    }

    @Override
    public int b() {
        return this.adapter.slides.size();
    }

    @Override
    public boolean a(int i, int i2) {
        return r.m.c.i.a(this.adapter.slides.get(i), (Skin) this.newSlides.get(i2));
    }

    @Override
    public boolean b(int i, int i2) {
        // Only the ids are compared here, so slides with the same id match even if other fields
        // differ.
        return r.m.c.i.a((Object) this.adapter.slides.get(i).id, (Object) ((Skin) this.newSlides.get(i2)).id);
    }
}
