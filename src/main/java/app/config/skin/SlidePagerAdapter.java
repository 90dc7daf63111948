/*
 * Feeds ViewPager2 one SkinFragment per Skin in slides. Each fragment gets its skin id as the
 * "skinId" argument, plus the shared scroll callback. slides starts empty and is a public field.
 * Item ids come from the id's hash, so FragmentStateAdapter can tell which saved fragments still
 * belong to the list after it changes.
 */
package app.config.skin;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import app.catalog.model.Skin;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SlidePagerAdapter extends FragmentStateAdapter {
    /**
     * Handed to every fragment that createFragment builds; it is set as a field, not put in the
     * arguments bundle.
     */
    public final Function1<Boolean, Unit> scrollListener;
    public List<Skin> slides;

    @Override
    public int getItemCount() {
        return this.slides.size();
    }

    public SlidePagerAdapter(Fragment fragment, Function1<? super Boolean, Unit> scrollListener) {
        super(fragment);
        if (fragment == null) {
            Intrinsics.checkParameterIsNotNull(fragment, "fragment");
            throw null;
        } else if (scrollListener == null) {
            Intrinsics.checkParameterIsNotNull(scrollListener, "scrollListener");
            throw null;
        } else {
            this.scrollListener = (Function1<Boolean, Unit>) scrollListener;
            this.slides = EmptyList.INSTANCE;
        }
    }

    /**
     * Pages are keyed by their skin's id, not their position: when the shown skin leaves the list,
     * its page is replaced by the skin now at that position instead of staying on screen.
     */
    @Override
    public long getItemId(int position) {
        // String.hashCode gives an int, widened here to long. Two ids with the same hash would
        // share an item id and be treated as one page.
        return this.slides.get(position).id.hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // A linear scan using the same hash as getItemId, so FragmentStateAdapter keeps a saved
        // fragment only while its skin is still listed.
        for (Skin slide : this.slides) {
            if (slide.id.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Fragment createFragment(int i) {
        SkinFragment.SkinFragmentCompanion skinFragmentCompanion = SkinFragment.Companion;
        String slideId = this.slides.get(i).id;
        Function1<Boolean, Unit> listener = this.scrollListener;
        if (skinFragmentCompanion == null) {
            throw null;
        } else if (slideId == null) {
            Intrinsics.checkParameterIsNotNull(slideId, "slideId");
            throw null;
        } else if (listener == null) {
            Intrinsics.checkParameterIsNotNull(listener, "scrollListener");
            throw null;
        } else {
            SkinFragment skinFragment = new SkinFragment();
            // The id goes into the arguments bundle, which the fragment keeps across recreation;
            // the listener is assigned directly on the next line.
            skinFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("skinId", slideId)}));
            skinFragment.listener = listener;
            return skinFragment;
        }
    }
}
