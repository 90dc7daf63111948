/*
 * Lists every guide from the database in a vertical list and opens the shared invite link from its
 * button. onCreate gets the view model and builds the adapter with two GuideSelectListener
 * callbacks: code 0 opens a URL and code 1 opens a guide's page by id. onViewCreated attaches the
 * adapter with item spacing and observes all guides, diffing each new list into the adapter. Views
 * are found through a cache that is cleared when the view is destroyed.
 */
package com.fenrotor.skins.ui.rguides;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import app.britenix.list.GuideAdapter;
import app.britenix.list.GuideDiffCallback;
import app.britenix.list.RobuxGuidesViewModel;
import app.grid.decor.PaddingItemDecoration;
import app.data.local.AppDatabaseProvider;

import java.util.HashMap;
import java.util.List;

import app.util.Extensions;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RobuxGuidesFragment extends Fragment {
  public RobuxGuidesViewModel viewModel;
  public GuideAdapter guidesAdapter;

  /**
   * Maps view ids to views of the current root view; it is filled by getViewById and cleared in
   * onDestroyView.
   */
  public HashMap viewCache;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    ViewModel model = new ViewModelProvider(this).get(RobuxGuidesViewModel.class);
    Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProvider(this).get(VM::class.java)");
    viewModel = (RobuxGuidesViewModel)model;

    // The adapter starts empty and is filled by the observer set up in onViewCreated.
    guidesAdapter = new GuideAdapter(EmptyList.INSTANCE,
        new GuideSelectListener(0, this),
        new GuideSelectListener(1, this));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
    if (inflater == null) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      throw null;
    }
    return inflater.inflate(R.layout.fragment_guides, viewGroup, false);
  }

  @Override
  public void onDestroyView() {
    // Clearing the cache keeps views from the destroyed hierarchy from being returned to a
    // recreated view.
    super.onDestroyView();
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    if (view == null) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      throw null;
    }
    super.onViewCreated(view, bundle);
    ((AspectRatioImageView) getViewById(R.id.discord_btn)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        Extensions.rootActivity(RobuxGuidesFragment.this).openUrl("https://discord.gg/exampleinvite");
      }
    });

    // Uses the same vertical, non-nested list setup as the guide screen.
    RecyclerView guidesRv = (RecyclerView) getViewById(R.id.guides_rv);
    guidesRv.setLayoutManager(new LinearLayoutManager(guidesRv.getContext(), RecyclerView.VERTICAL, false));
    guidesRv.setNestedScrollingEnabled(false);
    GuideAdapter guidesAdapter = this.guidesAdapter;
    if (guidesAdapter != null) {
      guidesRv.setAdapter(guidesAdapter);
      // The spacing between items comes from the guide_item_space dimension, converted to pixels.
      guidesRv.addItemDecoration(new PaddingItemDecoration(Extensions.dimenPx(guidesRv, R.dimen.guide_item_space)));

      // The view model must be set, even though the guide list itself is read straight from the
      // database.
      RobuxGuidesViewModel vm = this.viewModel;
      if (vm != null) {
        // Observation follows the view lifecycle, so a recreated view subscribes again and the old
        // observer is dropped.
        AppDatabaseProvider.getDatabase().robuxGuideDao().getAll().observe(getViewLifecycleOwner(), new Observer() {
          @Override
          public void onChanged(Object obj) {
            List list = (List) obj;
            GuideAdapter guideAdapter = RobuxGuidesFragment.this.guidesAdapter;
            if (guideAdapter == null) {
              Intrinsics.throwUninitializedPropertyAccessException("guidesAdapter");
              throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(list, "it");
            // The diff is taken first, while the adapter still holds its current items; then the
            // new list is swapped in and the changes are dispatched.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new GuideDiffCallback(guideAdapter, list));
            Intrinsics.checkExpressionValueIsNotNull(diffResult, "DiffUtil.calculateDiff(diffItemCallback)");
            guideAdapter.items = list;
            diffResult.dispatchUpdatesTo(guideAdapter);
          }
        });
      }
      else {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }
    }
    else {
      Intrinsics.throwUninitializedPropertyAccessException("guidesAdapter");
      throw null;
    }
  }

  /**
   * Uses the same lookup cache as the guide screen: cached views first, then the current root
   * view, and null when there is no view yet.
   */
  public View getViewById(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View cachedView = (View) viewCache.get(id);
    if (cachedView != null) {
      return cachedView;
    }

    View view = getView();
    if (view == null) {
      return null;
    }
    View findView = view.findViewById(id);
    viewCache.put(id, findView);
    return findView;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {}
  }

  public static final Companion Companion = new Companion(null);
}
