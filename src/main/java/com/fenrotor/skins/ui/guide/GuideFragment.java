/*
 * Shows one guide. onCreate reads the guide id and builds the view model and two empty adapters.
 * onViewCreated sets up a vertical items list and a horizontal similar list and then follows three
 * feeds. The guide row goes to GuideObserver, which binds the header. The item rows are diffed
 * into itemsAdapter. A similarGuides live data, filled by a coroutine on IO, is diffed into
 * similarAdapter. Item taps go to ItemActionCallback and similar-guide taps to
 * SimilarGuideRouteHandler.
 */
package com.fenrotor.skins.ui.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.RootActivity;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import app.catalog.model.Guide;
import app.data.local.AppDatabaseProvider;
import app.guide.similar.FavoriteClickListener;
import app.guide.similar.FavoriteToggleLambda;
import app.guide.similar.GuideItemDiffCallback;
import app.guide.similar.GameNavigationListener;
import app.guide.similar.GetSimilarGuidesCoroutineKt;
import app.guide.similar.GuideAdapter;
import app.guide.similar.GuideDirections;
import app.guide.similar.GuideViewModel;
import app.guide.similar.SimilarGuidesAdapter;
import app.guide.similar.SimilarGuidesDiffCallback;
import app.util.Extensions;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The guide page: the guide's items in order (text, image, description and premium blocks), its
 * favourite box, its game and the similar guides. A locked premium block is unlocked by a rewarded
 * ad shown through RootActivity.
 */
public final class GuideFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Maps a view id, boxed, to its View; emptied in onDestroyView.
     */
    public HashMap viewCache;
    public GuideViewModel viewModel;
    /**
     * getString without a default, so this is null when the argument is absent.
     */
    public String guideId;
    public GuideAdapter itemsAdapter;
    public SimilarGuidesAdapter similarAdapter;
    /**
     * Created with the fragment, not the view, so it outlives a view. Each new view observes it
     * again and relaunches the load.
     */
    public final MutableLiveData<List<Guide>> similarGuides = new MutableLiveData<>();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Static access to viewModel that throws UninitializedPropertyAccessException if onCreate has
     * not yet set it.
     */
    public static GuideViewModel viewModelOf(GuideFragment fragment) {
        GuideViewModel guideViewModel = fragment.viewModel;
        if (guideViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return guideViewModel;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel = new ViewModelProvider(this).get(GuideViewModel.class);
        this.guideId = requireArguments().getString("guideId");
        // GuideAdapter calls ItemActionCallback with an item id. Per its javadoc, that is a tap on
        // a locked premium item.
        this.itemsAdapter = new GuideAdapter(EmptyList.INSTANCE, new ItemActionCallback(this));
        this.similarAdapter = new SimilarGuidesAdapter(EmptyList.INSTANCE, new SimilarGuideRouteHandler());
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_guide, viewGroup, false);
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
        RecyclerView itemsRv = (RecyclerView) findViewCached(R.id.items_rv);
        itemsRv.setLayoutManager(new LinearLayoutManager(itemsRv.getContext(), RecyclerView.VERTICAL, false));
        // Nested scrolling is off for the items list only; the similar list keeps the default.
        itemsRv.setNestedScrollingEnabled(false);
        itemsRv.setAdapter(this.itemsAdapter);
        RecyclerView similarRv = (RecyclerView) findViewCached(R.id.similar_rv);
        similarRv.setLayoutManager(new LinearLayoutManager(similarRv.getContext(), RecyclerView.HORIZONTAL, false));
        similarRv.setAdapter(this.similarAdapter);
        String id = this.guideId;
        // A new GuideObserver is made for each view; it holds this fragment and looks views up
        // through findViewCached.
        AppDatabaseProvider.getDatabase().guideDao().getById(id).observe(getViewLifecycleOwner(), new GuideObserver(this));
        AppDatabaseProvider.getDatabase().guideDao().getItemsByGuide(id).observe(getViewLifecycleOwner(), new Observer() {
            @Override // androidx.lifecycle.Observer
            public void onChanged(Object o) {
                List list = (List) o;
                GuideAdapter adapter = GuideFragment.this.itemsAdapter;
                // The diff must be computed before setItems replaces the list it compares against.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new GuideItemDiffCallback(adapter, list));
                adapter.setItems(list);
                diffResult.dispatchUpdatesTo(adapter);
            }
        });
        this.similarGuides.observe(getViewLifecycleOwner(), new Observer() {
            @Override // androidx.lifecycle.Observer
            public void onChanged(Object o) {
                List list = (List) o;
                SimilarGuidesAdapter adapter = GuideFragment.this.similarAdapter;
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SimilarGuidesDiffCallback(adapter, list));
                // Unlike itemsAdapter, this adapter's list is a field assigned directly; the diff
                // must still read it first.
                adapter.items = list;
                diffResult.dispatchUpdatesTo(adapter);
            }
        });
        // Launched in the view lifecycle scope, so the load is cancelled when the view is
        // destroyed and run again for a new view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> GetSimilarGuidesCoroutineKt.getSimilarGuides(id, this.similarGuides, continuation));
    }

    // Looks up a view by id, caching the result until the view is destroyed.
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // The int id is boxed because the raw HashMap keys are objects.
        View cached = (View) this.viewCache.get(Integer.valueOf(id));
        if (cached == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            cached = view.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), cached);
        }
        return cached;
    }

    /**
     * Observer of the shown guide: binds its header, favourite box and game button.
     */
    public static final class GuideObserver implements Observer<Guide> {
        public final GuideFragment fragment;

        GuideObserver(GuideFragment fragment) {
            this.fragment = fragment;
        }

        @Override // androidx.lifecycle.Observer
        public void onChanged(Guide guide) {
            // A missing row, delivered as null, leaves the header as last bound.
            if (guide == null) {
                return;
            }
            AspectRatioImageView previewImg = (AspectRatioImageView) fragment.findViewCached(R.id.preview_img);
            // Glide.with(view) ties the request to that view, so it is dropped with the view.
            Glide.with(previewImg).load(Extensions.path(guide.preview)).diskCacheStrategy(DiskCacheStrategy.DATA).into(previewImg);
            ((TextView) fragment.findViewCached(R.id.title_tv)).setText(guide.title);
            ((TextView) fragment.findViewCached(R.id.favorites_tv)).setText(String.valueOf(Extensions.favoritesCount(guide)));
            ((TextView) fragment.findViewCached(R.id.views_tv)).setText(String.valueOf(guide.views));
            CheckBox favoriteCb = (AppCompatCheckBox) fragment.findViewCached(R.id.favorite_cb);
            favoriteCb.setChecked(guide.isFavorite);
            // The box itself takes no clicks: its wrapper sends the new state, so it is the
            // opposite of the state shown now.
            fragment.findViewCached(R.id.favorites_wrap).setOnClickListener(new FavoriteClickListener(this));
            View gameBtn = fragment.findViewCached(R.id.game_btn);
            // Without a gameId the button is hidden and its listener removed, so a listener left
            // over from an earlier state of the guide cannot fire.
            if (guide.gameId != null) {
                gameBtn.setVisibility(View.VISIBLE);
                gameBtn.setOnClickListener(new GameNavigationListener(this, guide.gameId));
            } else {
                gameBtn.setVisibility(View.GONE);
                gameBtn.setOnClickListener(null);
            }
        }
    }

    /**
     * Tap on a locked premium item: a rewarded ad is shown, and only its reward unlocks the item.
     */
    public static final class ItemActionCallback extends Lambda<Unit> implements Function1<String, Unit> {
        public final GuideFragment this$0;

        ItemActionCallback(GuideFragment fragment) {
            // Passes arity 1 to kotlin.jvm.internal.Lambda, matching Function1.
            super(1);
            this.this$0 = fragment;
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(String itemId) {
            RootActivity activity = Extensions.rootActivity(this$0);
            // While a rewarded ad is still loading, only a notice is shown.
            if (activity.rewardLoading) {
                Extensions.toast(this$0, R.string.root_ad_loading);
            } else {
                // FavoriteToggleLambda carries this callback and the item id into the ad's reward
                // handling.
                activity.showRewardedAd(new FavoriteToggleLambda(this, itemId));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Tap on a similar guide: opens that guide's page.
     */
    public final class SimilarGuideRouteHandler extends Lambda<Unit> implements Function1<String, Unit> {
        SimilarGuideRouteHandler() {
            // Arity 1, as invoke takes one guide id.
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(String guideId) {
            // Navigates from this guide page to another guide page, so guide pages stack.
            NavHostFragment.findNavController(GuideFragment.this).navigate(new GuideDirections.ActionToPageGuide(guideId));
            return Unit.INSTANCE;
        }
    }
}
