/*
 * Shows the guide list screen: a vertical RecyclerView backed by a GuideListAdapter that lives as
 * long as the fragment, fed by an observed query of all guides from the app database, plus an
 * invite button that opens a link through the root activity. The view model and adapter are made
 * in onCreate, the layout is inflated in onCreateView, and onViewCreated wires the views and
 * starts observing. Guide ids coming back from the adapter become navigation through
 * GuideRouteHandler. Views are looked up through findCachedViewById, whose map is emptied in
 * onDestroyView so a new view hierarchy is not served stale views.
 */
package com.fenrotor.skins.ui.guides;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import app.data.local.AppDatabaseProvider;
import app.grid.decor.PaddingItemDecoration;
import app.guide.guides.GuideDiffCallback;
import app.guide.guides.GuideListAdapter;
import app.guide.guides.GuidesDirections;
import app.guide.guides.GuidesViewModel;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.util.Extensions;
import androidx.navigation.fragment.NavHostFragment;

public final class GuidesFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Maps boxed Integer view ids to views found in the current hierarchy; it is created lazily on
     * the first lookup and cleared when the view is destroyed.
     */
    public HashMap viewCache;
    public GuideListAdapter guidesAdapter;
    public GuidesViewModel viewModel;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel = new ViewModelProvider(this).get(GuidesViewModel.class);
        // The adapter starts with an empty list and is kept across view recreations, so a rebuilt
        // view reattaches the same adapter with its last list.
        this.guidesAdapter = new GuideListAdapter(EmptyList.INSTANCE, new GuideRouteHandler());
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_guides, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((AspectRatioImageView) findCachedViewById(R.id.discord_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Extensions.rootActivity(GuidesFragment.this).openUrl("https://chat.example/invite");
            }
        });
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.guides_rv);
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Nested scrolling is off, so the list does not pass its scroll events to a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        GuideListAdapter guideListAdapter = this.guidesAdapter;
        recyclerView.setAdapter(guideListAdapter);
        PaddingItemDecoration paddingItemDecoration = new PaddingItemDecoration(Extensions.dimenPx(recyclerView, R.dimen.guide_item_space));
        recyclerView.addItemDecoration(paddingItemDecoration);
        // Observing with the view lifecycle owner stops delivery at onDestroyView, so each new
        // view gets its own observer rather than stacking them.
        AppDatabaseProvider.getDatabase().guideDao().getAll().observe(getViewLifecycleOwner(), new Observer() {
            @Override // androidx.lifecycle.Observer
            public void onChanged(Object o) {
                List list = (List) o;
                GuideListAdapter guideListAdapter = GuidesFragment.this.guidesAdapter;
                // The diff is computed before items is replaced, so anything the callback reads
                // from the adapter is still the previous list. Items is then set before
                // dispatchUpdatesTo, so the notified rows bind from the new list.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new GuideDiffCallback(guideListAdapter, list));
                guideListAdapter.items = list;
                diffResult.dispatchUpdatesTo(guideListAdapter);
            }
        });
    }

    // Looks up a view by id, caching the result until the view is destroyed.
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A null from findViewById is stored too, but get then returns null again, so a missing id
        // is searched afresh on every call.
        View cached = (View) this.viewCache.get(Integer.valueOf(id));
        if (cached == null) {
            View view = getView();
            // Before onCreateView, or after the view is gone, there is nothing to search and
            // nothing is cached.
            if (view == null) {
                return null;
            }
            cached = view.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), cached);
        }
        return cached;
    }

    public final class GuideRouteHandler extends Lambda<Unit> implements Function1<String, Unit> {
        GuideRouteHandler() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(String guideId) {
            // Passed to the adapter as its callback, this navigates from the guides screen to the
            // page for the given guide id.
            NavHostFragment.findNavController(GuidesFragment.this).navigate(new GuidesDirections.ActionToPageGuide(guideId));
            return Unit.INSTANCE;
        }
    }
}
