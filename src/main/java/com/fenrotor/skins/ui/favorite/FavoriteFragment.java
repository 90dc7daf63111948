package com.fenrotor.skins.ui.favorite;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenrotor.skins.R;

import app.favorites2.FavoriteAdapter;
import app.util.Extensions;

import java.util.HashMap;

import kotlin.KotlinNullPointerException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The favourites page: four tabs (skins, games, wallpapers, guides) on RootActivity's TabLayout,
 * each one a page of FavoriteAdapter.
 */
public final class FavoriteFragment extends Fragment {

    public static final class FavoriteCompanion {
        public FavoriteCompanion(DefaultConstructorMarker marker) {
        }
    }

    public static final FavoriteCompanion Companion = new FavoriteCompanion(null);

    /** Adapter of view_pager, holding the four favourites tabs. */
    public FavoriteAdapter favoriteAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = this.getContext();
        // The adapter needs a context, which is there once the fragment is attached. It throws
        // otherwise.
        if (context == null) throw new KotlinNullPointerException();
        // The child fragment manager ties the tab fragments to this fragment's lifecycle.
        favoriteAdapter = new FavoriteAdapter(context, getChildFragmentManager());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favorite, container, false);
    }

    /**
     * Keyed by view id. Cleared in onDestroyView, because the cached views belong to the destroyed
     * view.
     */
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager view_pager = (ViewPager) this.findCachedViewById(R.id.view_pager);
        FavoriteAdapter adapter = favoriteAdapter;
        if (adapter == null) {
            // favoriteAdapter is set in onCreate, which runs before onViewCreated; reaching here
            // without it throws.
            Intrinsics.throwUninitializedPropertyAccessException("favoriteAdapter");
            throw null;
        }
        view_pager.setAdapter(adapter);
        TabLayout tabs = Extensions.rootActivity(this).tabLayout;
        // The tab bar comes from RootActivity and can be null; the pager then works without tabs.
        if (tabs != null) {
            // setupWithViewPager builds the tabs from the adapter's page titles, replacing any
            // tabs an earlier page left.
            tabs.setupWithViewPager((ViewPager) this.findCachedViewById(R.id.view_pager));
        }
    }

    /**
     * Views are cached by id for the life of the view.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                // Before onCreateView or after onDestroyView there is no root, and nothing is
                // cached.
                return null;
            }
            view = root.findViewById(id);
            // An id not found caches null, so it is looked up again on the next call.
            this.viewCache.put(id, view);
        }
        return view;
    }

}
