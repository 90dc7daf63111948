/*
 * Shows the user's favorite wallpapers in a two-column grid, or an empty message when there are
 * none. onCreate gets the ViewModel and builds the adapter with an empty list and a callback that
 * navigates to a wallpaper's details. onActivityCreated wires the RecyclerView and observes the
 * wallpaper DAO's favorites against the view lifecycle. Each emission is diffed against the
 * adapter's current list, applied, and used to toggle the button, scroll view and empty text.
 * findView caches views by id until onDestroyView clears them.
 */
package app.wallpapers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.local.AppDatabaseProvider;
import app.favorites2.FavoriteDirections;
import app.grid.decor.GridItemDecoration;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.Extensions;
import androidx.navigation.fragment.NavHostFragment;

public final class WallpapersFragment
  extends Fragment
{
  /**
   * Holds views of the current hierarchy only; cleared in onDestroyView so a recreated view never
   * gets stale views.
   */
  public HashMap viewCache;
  /**
   * Set in onCreate; onActivityCreated and the observer throw an uninitialized-property exception
   * if it is still null.
   */
  public WallpapersAdapter wallpapersAdapter;
  public WallpapersViewModel viewModel;
  
  /**
   * Returns null before a root view exists, caching nothing; otherwise each lookup is cached by
   * id, and a null result is retried next time.
   */
  public View findView(int id)
  {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View cached = (View)viewCache.get(Integer.valueOf(id));
    View view = cached;
    if (cached == null)
    {
      View root = getView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      viewCache.put(Integer.valueOf(id), view);
    }
    return view;
  }
  
  public void onActivityCreated(Bundle bundle)
  {
    super.onActivityCreated(bundle);
    ((AspectRatioImageView)findView(R.id.discord_btn)).setOnClickListener(new View.OnClickListener()
    {
      public final void onClick(View view)
      {
        Extensions.rootActivity(WallpapersFragment.this).openUrl("https://community.example/invite");
      }
    });
    RecyclerView recyclerView = (RecyclerView)findView(R.id.wallpapers_rv);
    // Two spans, matching the span count passed to GridItemDecoration below; the two must change
    // together.
    GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 2);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setNestedScrollingEnabled(false);
    WallpapersAdapter adapter = wallpapersAdapter;
    if (adapter != null)
    {
      recyclerView.setAdapter(adapter);
      recyclerView.addItemDecoration(new GridItemDecoration(2, Extensions.dimenPx(recyclerView, R.dimen.grid_item_space)));
      if (viewModel != null)
      {
        // Bound to the view lifecycle owner, so this observer is removed when the view is
        // destroyed and a new one is added on the next onActivityCreated; a null viewModel skips
        // this and throws below.
        AppDatabaseProvider.getDatabase().wallpaperDao().getFavorites().observe(getViewLifecycleOwner(), new Observer()
        {
          public void onChanged(Object value)
          {
            List list = (List)value;
            WallpapersAdapter currentAdapter = wallpapersAdapter;
            if (currentAdapter != null)
            {
              Intrinsics.checkExpressionValueIsNotNull(list, "it");
              // The diff runs before items is replaced, because WallpaperDiffCallback reads
              // adapter.items as the old list; a first emission of 4 wallpapers diffs 0 old rows
              // against 4, giving 4 insertions.
              WallpaperDiffCallback diffCallback = new WallpaperDiffCallback(currentAdapter, list);
              DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
              Intrinsics.checkExpressionValueIsNotNull(diffResult, "DiffUtil.calculateDiff(diffItemCallback)");
              // items is swapped before dispatching, so the adapter reports the new size when the
              // notifications arrive.
              currentAdapter.items = list;
              diffResult.dispatchUpdatesTo(currentAdapter);
              View discordButton = findView(R.id.discord_btn);
              Intrinsics.checkExpressionValueIsNotNull(discordButton, "discord_btn");
              int visibility;
              // An empty list hides discord_btn and scroll_view and shows empty_tv; any non-empty
              // list does the reverse.
              if (!list.isEmpty()) {
                visibility = View.VISIBLE;
              } else {
                visibility = View.GONE;
              }
              discordButton.setVisibility(visibility);
              View scrollView = findView(R.id.scroll_view);
              Intrinsics.checkExpressionValueIsNotNull(scrollView, "scroll_view");
              if (!list.isEmpty()) {
                visibility = View.VISIBLE;
              } else {
                visibility = View.GONE;
              }
              scrollView.setVisibility(visibility);
              View emptyText = findView(R.id.empty_tv);
              Intrinsics.checkExpressionValueIsNotNull(emptyText, "empty_tv");
              int emptyVisibility;
              if (list.isEmpty()) {
                emptyVisibility = View.VISIBLE;
              } else {
                emptyVisibility = View.GONE;
              }
              emptyText.setVisibility(emptyVisibility);
              return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("wallpapersAdapter");
            throw null;
          }
        });
        return;
      }
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    Intrinsics.throwUninitializedPropertyAccessException("wallpapersAdapter");
    throw null;
  }
  
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    // ViewModelProvider(this) scopes the model to this fragment, so the same instance returns
    // across configuration changes.
    ViewModel model = new ViewModelProvider(this).get(WallpapersViewModel.class);
    Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProvider(this).get(VM::class.java)");
    viewModel = (WallpapersViewModel)model;
    EmptyList emptyList = EmptyList.INSTANCE;
    // Opens the details screen of the clicked wallpaper
    final class OnWallpaperClicked extends Lambda implements Function1
    {
      /**
       * The id comes from WallpaperClickListener; a null id throws, and the action carries the
       * fixed source tag "favorite" along with it.
       */
      public Object invoke(Object value)
      {
        String wallpaperId = (String)value;
        if (wallpaperId == null) {
          Intrinsics.checkParameterIsNotNull(wallpaperId, "wallpaperId");
          throw null;
        }
        if (FavoriteDirections.Companion == null) {
          throw null;
        }
        FavoriteDirections.FavoriteWallpaperAction directions = new FavoriteDirections.FavoriteWallpaperAction(wallpaperId, "favorite");
        NavHostFragment.findNavController(WallpapersFragment.this).navigate(directions);
        return Unit.INSTANCE;
      }
      
      public OnWallpaperClicked()
      {
        super(1);
      }
    }
    OnWallpaperClicked onWallpaperClicked = new OnWallpaperClicked();
    // Starting empty lets onActivityCreated attach the adapter before any favorites arrive.
    wallpapersAdapter = new WallpapersAdapter((List)emptyList, onWallpaperClicked);
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
  {
    if (inflater != null) {
      return inflater.inflate(R.layout.fragment_favorite_wallpapers, container, false);
    }
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    throw null;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    HashMap cache = viewCache;
    if (cache != null) {
      cache.clear();
    }
  }
}
