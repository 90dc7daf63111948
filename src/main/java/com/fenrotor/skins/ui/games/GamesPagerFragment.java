package com.fenrotor.skins.ui.games;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewpager2.widget.ViewPager2;

import app.data.local.AppDatabaseProvider;
import app.ui.games.CategoryDiffCallback;
import app.ui.games.CategoryPagerAdapter;
import app.ui.games.GamesPagerViewModel;
import app.util.Extensions;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenrotor.skins.R;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment that pages game categories in a ViewPager2 and mirrors them as tabs on the activity's
 * TabLayout, fed by the category list in the local database. Twin of WallpapersPagerFragment.
 */
public final class GamesPagerFragment extends Fragment {

  public static final PagerCompanion Companion = new PagerCompanion(null);

  public GamesPagerViewModel viewModel;

  public CategoryPagerAdapter categoryPagerAdapter;

  public HashMap viewCache;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.viewModel = new ViewModelProvider(this).get(GamesPagerViewModel.class);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
    return inflater.inflate(R.layout.fragment_games_pager, viewGroup, false);
  }

  @Override
  public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    // Built after the view exists with an empty list; the database observer below fills it.
    categoryPagerAdapter = new CategoryPagerAdapter(EmptyList.INSTANCE, this);
    ViewPager2 pager = (ViewPager2) findViewCached(R.id.view_pager);
    Intrinsics.checkExpressionValueIsNotNull(pager, "view_pager");
    pager.setAdapter(categoryPagerAdapter);
    TabLayout tabLayout = Extensions.rootActivity(this).tabLayout;
    // Unlike FavoriteFragment, a missing tab bar throws here.
    if (tabLayout == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    // The mediator names each tab after the category at its position and keeps tabs and pages
    // in step when the adapter changes.
    new TabLayoutMediator(tabLayout, pager, new TabLayoutMediator.TabConfigurationStrategy() {
      @Override
      public void onConfigureTab(TabLayout.Tab tab, int position) {
        // position indexes the adapter's current categories. The mediator re-reads titles when the
        // adapter reports changes, so tabs follow the swapped list.
        tab.setText(categoryPagerAdapter.categories.get(position).title);
      }
    }).attach();
    // Observed with the view's lifecycle owner, so the observer ends with the view.
    AppDatabaseProvider.getDatabase().gameDao().getCategories()
        .observe(getViewLifecycleOwner(), new Observer<List<app.catalog.model.GameCategory>>() {
      @Override
      public void onChanged(List<app.catalog.model.GameCategory> newItems) {
        // The diff reads the old list from the adapter, so it runs before the list is swapped.
        DiffUtil.DiffResult diffResult =
            DiffUtil.calculateDiff(new CategoryDiffCallback(categoryPagerAdapter, newItems));
        categoryPagerAdapter.categories = newItems;
        diffResult.dispatchUpdatesTo(categoryPagerAdapter);
      }
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  /**
   * Looks a view up once per id and keeps it; returns null while the fragment has no view.
   */
  public View findViewCached(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      View root = getView();
      if (root == null) {
        // With no view yet, or after onDestroyView, the lookup gives null and caches nothing.
        return null;
      }
      view = root.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  public static final class PagerCompanion {
    public PagerCompanion(DefaultConstructorMarker marker) {
    }
  }
}
