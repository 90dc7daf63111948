/*
 * Builds the home screen: four horizontal rows of skins, games, wallpapers and guides, plus
 * section links, an invite button and a native ad slot. onCreate makes the view model and one
 * adapter per row, each starting empty and holding a HomeRouteHandler whose kind (0 skin, 1 game,
 * 2 wallpaper, 3 guide) picks the detail screen for a tapped id. onViewCreated attaches
 * HomeClickListener instances and starts the ad load. onActivityCreated, which runs after it, sets
 * up the rows and observes one database query per row. Each observer diffs the new list against
 * its adapter and then swaps the list in.
 */
package com.fenrotor.skins.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import app.data.local.AppDatabaseProvider;
import app.grid.decor.EdgeItemDecoration;
import app.home.ui.GameAdapter;
import app.home.ui.GameDiffCallback;
import app.home.ui.GuideAdapter;
import app.home.ui.GuideDiffCallback;
import app.home.ui.HomeViewModel;
import app.home.ui.SkinAdapter;
import app.home.ui.SkinDiffCallback;
import app.home.ui.WallpaperAdapter;
import app.home.ui.WallpaperDiffCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.Extensions;

import kotlin.collections.CollectionsKt;

public final class HomeFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Id-to-view map for findCachedViewById, made on first use and emptied in onDestroyView.
     */
    public HashMap viewCache;
    /**
     * Holds the loader built in onViewCreated; it is replaced each time the view is recreated.
     */
    public AdLoader adLoader;
    public GameAdapter gamesAdapter;
    public GuideAdapter guidesAdapter;
    public SkinAdapter skinsAdapter;
    public HomeViewModel viewModel;
    public WallpaperAdapter wallpapersAdapter;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // All wiring runs here, after onViewCreated, so findCachedViewById sees the inflated hierarchy
        // and getViewLifecycleOwner is already valid.
        super.onActivityCreated(bundle);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.skins_rv);
        Context context = recyclerView.getContext();
        // All four rows scroll sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        SkinAdapter skinAdapter = this.skinsAdapter;
        recyclerView.setAdapter(skinAdapter);
        // Each row gets its own EdgeItemDecoration from two pixel sizes resolved against that
        // row's RecyclerView; the other three rows repeat the same setup.
        EdgeItemDecoration skinsDecoration = new EdgeItemDecoration(Extensions.dimenPx(recyclerView, R.dimen.home_item_space), Extensions.dimenPx(recyclerView, R.dimen.home_item_side_space));
        recyclerView.addItemDecoration(skinsDecoration);
        RecyclerView gamesRecyclerView = (RecyclerView) findCachedViewById(R.id.games_rv);
        Context gamesContext = gamesRecyclerView.getContext();
        gamesRecyclerView.setLayoutManager(new LinearLayoutManager(gamesContext, RecyclerView.HORIZONTAL, false));
        GameAdapter gameAdapter = this.gamesAdapter;
        gamesRecyclerView.setAdapter(gameAdapter);
        EdgeItemDecoration gamesDecoration = new EdgeItemDecoration(Extensions.dimenPx(gamesRecyclerView, R.dimen.home_item_space), Extensions.dimenPx(gamesRecyclerView, R.dimen.home_item_side_space));
        gamesRecyclerView.addItemDecoration(gamesDecoration);
        RecyclerView wallpapersRecyclerView = (RecyclerView) findCachedViewById(R.id.wallpapers_rv);
        Context wallpapersContext = wallpapersRecyclerView.getContext();
        wallpapersRecyclerView.setLayoutManager(new LinearLayoutManager(wallpapersContext, RecyclerView.HORIZONTAL, false));
        WallpaperAdapter wallpaperAdapter = this.wallpapersAdapter;
        wallpapersRecyclerView.setAdapter(wallpaperAdapter);
        EdgeItemDecoration wallpapersDecoration = new EdgeItemDecoration(Extensions.dimenPx(wallpapersRecyclerView, R.dimen.home_item_space), Extensions.dimenPx(wallpapersRecyclerView, R.dimen.home_item_side_space));
        wallpapersRecyclerView.addItemDecoration(wallpapersDecoration);
        RecyclerView guidesRecyclerView = (RecyclerView) findCachedViewById(R.id.guides_rv);
        Context guidesContext = guidesRecyclerView.getContext();
        guidesRecyclerView.setLayoutManager(new LinearLayoutManager(guidesContext, RecyclerView.HORIZONTAL, false));
        GuideAdapter guideAdapter = this.guidesAdapter;
        guidesRecyclerView.setAdapter(guideAdapter);
        EdgeItemDecoration guidesDecoration = new EdgeItemDecoration(Extensions.dimenPx(guidesRecyclerView, R.dimen.home_item_space), Extensions.dimenPx(guidesRecyclerView, R.dimen.home_item_side_space));
        guidesRecyclerView.addItemDecoration(guidesDecoration);
        // All four observers use the view lifecycle owner, so they detach at onDestroyView and a
        // recreated view registers fresh ones instead of accumulating them.
        AppDatabaseProvider.getDatabase().skinDao().getForHome().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                List list = (List) o;
                SkinAdapter skinAdapter = HomeFragment.this.skinsAdapter;
                // The diff runs before skins is replaced, so anything the callback reads from the
                // adapter is still the old list. The list is swapped before dispatchUpdatesTo so
                // the notified rows bind from the new data. The three observers below follow the
                // same order.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SkinDiffCallback(skinAdapter, list));
                skinAdapter.skins = list;
                diffResult.dispatchUpdatesTo(skinAdapter);
            }
        });
        AppDatabaseProvider.getDatabase().gameDao().getForHome().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                List list = (List) o;
                GameAdapter gameAdapter = HomeFragment.this.gamesAdapter;
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new GameDiffCallback(gameAdapter, list));
                gameAdapter.games = list;
                diffResult.dispatchUpdatesTo(gameAdapter);
            }
        });
        AppDatabaseProvider.getDatabase().wallpaperDao().getForHome().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                List list = (List) o;
                WallpaperAdapter wallpaperAdapter = HomeFragment.this.wallpapersAdapter;
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new WallpaperDiffCallback(wallpaperAdapter, list));
                wallpaperAdapter.wallpapers = list;
                diffResult.dispatchUpdatesTo(wallpaperAdapter);
            }
        });
        AppDatabaseProvider.getDatabase().guideDao().getForHome().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                List list = (List) o;
                GuideAdapter guideAdapter = HomeFragment.this.guidesAdapter;
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new GuideDiffCallback(guideAdapter, list));
                guideAdapter.guides = list;
                diffResult.dispatchUpdatesTo(guideAdapter);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // The kind numbers here must match the cases in HomeRouteHandler.invoke: a skin adapter
        // given kind 1 would open game pages with skin ids.
        this.skinsAdapter = new SkinAdapter(EmptyList.INSTANCE, new HomeRouteHandler(0, this));
        this.gamesAdapter = new GameAdapter(EmptyList.INSTANCE, new HomeRouteHandler(1, this));
        this.wallpapersAdapter = new WallpaperAdapter(EmptyList.INSTANCE, new HomeRouteHandler(2, this));
        this.guidesAdapter = new GuideAdapter(EmptyList.INSTANCE, new HomeRouteHandler(3, this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        // Without clearing, a rebuilt view would be handed views cached from the destroyed
        // hierarchy.
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // One kind-1 listener is shared by all nine section views and tells them apart by view id.
        HomeClickListener homeClickListener = new HomeClickListener(1, this);
        // Wrappers are cast to LinearLayout and buttons to Button, so the layout must use those
        // widget types for these ids.
        Iterator iterator = CollectionsKt.listOf(new View[]{(LinearLayout) findCachedViewById(R.id.skins_wrap), (LinearLayout) findCachedViewById(R.id.games_wrap), (LinearLayout) findCachedViewById(R.id.wallpapers_wrap), (LinearLayout) findCachedViewById(R.id.guides_wrap), (LinearLayout) findCachedViewById(R.id.robux_wrap), (Button) findCachedViewById(R.id.skins_view_btn), (Button) findCachedViewById(R.id.games_view_btn), (Button) findCachedViewById(R.id.wallpapers_view_btn), (Button) findCachedViewById(R.id.guides_view_btn)}).iterator();
        while (iterator.hasNext()) {
            ((View) iterator.next()).setOnClickListener(homeClickListener);
        }
        ((AspectRatioImageView) findCachedViewById(R.id.discord_btn)).setOnClickListener(new HomeClickListener(0, this));
        // A loaded ad is shown in the native_ad TemplateView by NativeAdLoadedListener, and on
        // failure HomeAdListener hides that same view; both search the root view passed here.
        AdLoader adLoader = new AdLoader.Builder(requireContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").forUnifiedNativeAd(new NativeAdLoadedListener(view)).withAdListener(new HomeAdListener(view)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        this.adLoader = adLoader;
        // One request is made per view creation, and its result arrives later through the two
        // listeners.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    // Looks up a view by id, caching the result until the view is destroyed.
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A null stored for a missing id reads back as null, so such ids are searched again on
        // each call.
        View cachedView = (View) this.viewCache.get(Integer.valueOf(id));
        if (cachedView == null) {
            View view = getView();
            // With no view yet, or after it is gone, null is returned and nothing is cached;
            // callers in this class cast and use the result directly.
            if (view == null) {
                return null;
            }
            cachedView = view.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), cachedView);
        }
        return cachedView;
    }
}
