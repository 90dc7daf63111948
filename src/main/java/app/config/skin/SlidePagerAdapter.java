package app.config.skin;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import app.catalog.model.Skin;

/**
 * Creates one SkinFragment per Skin in slides. Replacing slides changes the page count.
 */
public final class SlidePagerAdapter extends FragmentStateAdapter {
    public final r.m.b.l_2<Boolean, r.h> scrollListener;
    public List<Skin> slides;

    @Override
    public int getItemCount() {
        return this.slides.size();
    }

    public SlidePagerAdapter(Fragment fragment, r.m.b.l_2<? super Boolean, r.h> scrollListener) {
        super(fragment);
        if (fragment == null) {
            r.m.c.i.a("fragment");
            throw null;
        } else if (scrollListener == null) {
            r.m.c.i.a("scrollListener");
            throw null;
        } else {
            this.scrollListener = (r.m.b.l_2<Boolean, r.h>) scrollListener;
            this.slides = r.i.i.e_3;
        }
    }

    @Override
    public Fragment createFragment(int i) {
        SkinFragment.SkinFragmentCompanion skinFragmentCompanion = SkinFragment.Companion;
        // The position must be within slides, or get throws IndexOutOfBoundsException.
        String slideId = this.slides.get(i).id;
        r.m.b.l_2<Boolean, r.h> listener = this.scrollListener;
        if (skinFragmentCompanion == null) {
            throw null;
        } else if (slideId == null) {
            r.m.c.i.a("slideId");
            throw null;
        } else if (listener == null) {
            r.m.c.i.a("scrollListener");
            throw null;
        } else {
            SkinFragment skinFragment = new SkinFragment();
            // Only the skin id goes into the arguments Bundle, under the key "skinId".
            skinFragment.setArguments(m.a.a.a.a.a(new r.d[]{new r.d("skinId", slideId)}));
            // The listener is set as a field, not in the arguments, so it is not part of the
            // Bundle.
            skinFragment.scrollListener = listener;
            return skinFragment;
        }
    }
}
