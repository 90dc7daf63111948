/*
 * Shows wallpaper categories as pages of a ViewPager2 whose tabs live in the root activity's
 * shared TabLayout. onCreate obtains the categories view model. onActivityCreated creates the
 * pager adapter with an empty list and links the tabs to the pages. It then observes the category
 * list in the local database and applies each change to the adapter as a diff. Views are looked up
 * through an id cache that is cleared when the view is destroyed.
 */
package com.fenrotor.skins.ui.wallpapers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewpager2.widget.ViewPager2;

import app.wallpaper.list.CategoriesViewModel;
import app.wallpaper.list.CategoryDiffCallback;
import app.wallpaper.list.CategoryPagerAdapter;
import app.data.local.AppDatabaseProvider;
import app.util.Extensions;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenrotor.skins.R;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WallpapersPagerFragment extends Fragment {

  public static final PagerCompanion Companion = new PagerCompanion(null);

  /**
   * Assigned in onCreate, which runs before onActivityCreated checks it.
   */
  public CategoriesViewModel viewModel;

  /**
   * Created anew each time onActivityCreated runs, so a recreated view starts with a fresh, empty
   * adapter.
   */
  public CategoryPagerAdapter categoryPagerAdapter;

  public HashMap viewCache;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup,
      Bundle bundle) {
    if (inflater == null) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      throw null;
    }
    return inflater.inflate(R.layout.fragment_wallpapers_pager, viewGroup, false);
  }

  @Override
  public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    // adapter
    categoryPagerAdapter = new CategoryPagerAdapter((List) EmptyList.INSTANCE, this);
    // pager
    ViewPager2 pager = (ViewPager2) findViewCached(R.id.view_pager);
    Intrinsics.checkExpressionValueIsNotNull(pager, "view_pager");
    CategoryPagerAdapter adapter = categoryPagerAdapter;
    if (adapter != null) {
      pager.setAdapter(adapter);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("categoryPagerAdapter");
      throw null;
    }
    // tab layout
    TabLayout tabLayout = Extensions.rootActivity(this).tabLayout;
    if (tabLayout == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    ViewPager2 pager2 = (ViewPager2) findViewCached(R.id.view_pager);
    TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy =
        new TabLayoutMediator.TabConfigurationStrategy() {

      // Titles each tab from the category at the same position. For example, the third tab, at
      // position 2, shows the title of items.get(2).
      @Override
      public final void onConfigureTab(TabLayout.Tab tab, int position) {
        if (tab == null) {
          Intrinsics.checkParameterIsNotNull(tab, "tab");
          throw null;
        }
        CategoryPagerAdapter adapter = categoryPagerAdapter;
        if (adapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("categoryPagerAdapter");
          throw null;
        }
        tab.setText(adapter.items.get(position).title);
      }
    };
    TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, pager2,
        tabConfigurationStrategy);
    // attach builds the tabs from the adapter right away. By default it rebuilds them whenever the
    // adapter reports a data change, so tab titles follow each category update.
    mediator.attach();
    // view model
    CategoriesViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    // Observing with the view lifecycle owner ends updates when the view is destroyed, so the
    // callback does not run against a destroyed view.
    AppDatabaseProvider.getDatabase().wallpaperDao().getCategories()
        .observe(getViewLifecycleOwner(), new Observer() {

      @Override
      public void onChanged(Object o) {
        List newItems = (List) o;
        CategoryPagerAdapter adapter = categoryPagerAdapter;
        if (adapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("categoryPagerAdapter");
          throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(newItems, "it");
        // The diff compares the adapter's current list with the new one before the swap. The items
        // are replaced before dispatching so the adapter sees the new list when notified, and the
        // attached mediator then refreshes the tabs.
        CategoryDiffCallback diffItemCallback = new CategoryDiffCallback(
            adapter, newItems);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffItemCallback);
        Intrinsics.checkExpressionValueIsNotNull(diffResult,
            "DiffUtil.calculateDiff(diffItemCallback)");
        adapter.items = newItems;
        diffResult.dispatchUpdatesTo(adapter);
      }
    });
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Scoped to the fragment, so the same view model is returned when this fragment's view is
    // recreated.
    ViewModelProvider viewModelProvider = new ViewModelProvider(this);
    CategoriesViewModel viewModel = viewModelProvider.get(CategoriesViewModel.class);
    Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this).get(VM::class.java)");
    this.viewModel = viewModel;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cached views belong to the destroyed hierarchy. Clearing the cache forces fresh lookups
    // against the next view.
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  /**
   * Returns the view with the given id, taking it from the cache or searching the current root
   * once and caching it. With no root view, it returns null and caches nothing.
   */
  public View findViewCached(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View)viewCache.get(Integer.valueOf(id));
    if (view == null) {
      View root = getView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      viewCache.put(Integer.valueOf(id), view);
    }
    return view;
  }

  public static final class PagerCompanion {

    public PagerCompanion(DefaultConstructorMarker marker) {
    }
  }
}
