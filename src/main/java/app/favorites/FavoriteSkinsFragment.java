/*
 * Shows the user's favorite skins in a three-column grid, or an empty message when there are none.
 * onCreate gets the ViewModel and builds the adapter with an empty list and a callback that
 * navigates to a skin's details. onActivityCreated then wires the RecyclerView and observes the
 * repository's favorite skins against the view lifecycle. Each emission is diffed against the
 * adapter's current list, applied, and used to toggle the button, scroll view and empty text.
 * findView keeps a per-id view cache that onDestroyView clears.
 */
package app.favorites;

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

import app.repository.SkinRepository;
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

public final class FavoriteSkinsFragment
  extends Fragment
{
  /**
   * Holds views of the current hierarchy only; cleared in onDestroyView so a recreated view never
   * gets views from the old one.
   */
  public HashMap viewCache;
  /**
   * Set in onCreate; onActivityCreated and the observer throw an uninitialized-property exception
   * if it is still null.
   */
  public FavoriteSkinsAdapter skinsAdapter;
  public FavoriteSkinsViewModel viewModel;
  
  /**
   * Returns null before a root view exists, caching nothing; otherwise each lookup is cached by
   * id, and a null result is retried on the next call.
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
        Extensions.rootActivity(FavoriteSkinsFragment.this).openUrl("https://community.example/invite");
      }
    });
    RecyclerView recyclerView = (RecyclerView)findView(R.id.skins_rv);
    // Three spans, matching the span count passed to GridItemDecoration below; the two must change
    // together.
    GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 3);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setNestedScrollingEnabled(false);
    FavoriteSkinsAdapter adapter = skinsAdapter;
    if (adapter != null)
    {
      recyclerView.setAdapter(adapter);
      recyclerView.addItemDecoration(new GridItemDecoration(3, Extensions.dimenPx(recyclerView, R.dimen.grid_item_space)));
      FavoriteSkinsViewModel model = viewModel;
      if (model != null)
      {
        // Bound to the view lifecycle owner, so this observer is dropped when the view is
        // destroyed, and a fresh one is added whenever onActivityCreated runs again; reaching this
        // needs viewModel set, else the exception below is thrown.
        SkinRepository.INSTANCE.getFavoriteSkins().observe(getViewLifecycleOwner(), new Observer()
        {
          public void onChanged(Object value)
          {
            List list = (List)value;
            FavoriteSkinsAdapter currentAdapter = skinsAdapter;
            if (currentAdapter != null)
            {
              Intrinsics.checkExpressionValueIsNotNull(list, "it");
              // The diff is computed before items is replaced, because SkinDiffCallback reads
              // adapter.items as the old list; a first emission of 5 skins diffs 0 old rows
              // against 5 new ones, giving 5 insertions.
              SkinDiffCallback diffCallback = new SkinDiffCallback(currentAdapter, list);
              DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
              Intrinsics.checkExpressionValueIsNotNull(diffResult, "DiffUtil.calculateDiff(diffItemCallback)");
              // items is swapped before dispatching, so the adapter already reports the new size
              // when the notifications arrive.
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
            Intrinsics.throwUninitializedPropertyAccessException("skinsAdapter");
            throw null;
          }
        });
        return;
      }
    }
    else
    {
      Intrinsics.throwUninitializedPropertyAccessException("skinsAdapter");
      throw null;
    }
    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    throw null;
  }
  
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    // ViewModelProvider(this) scopes the model to this fragment, so the same instance comes back
    // across configuration changes.
    ViewModel model = new ViewModelProvider(this).get(FavoriteSkinsViewModel.class);
    Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProvider(this).get(VM::class.java)");
    viewModel = (FavoriteSkinsViewModel)model;
    EmptyList emptyList = EmptyList.INSTANCE;
    // Opens the details screen of the clicked skin
    final class OnSkinClicked extends Lambda implements Function1
    {
      /**
       * The id comes from SkinClickListener; a null id throws, and the action carries the fixed
       * source tag "favorite" along with it.
       */
      public Object invoke(Object value)
      {
        String skinId = (String)value;
        if (skinId == null) {
          Intrinsics.checkParameterIsNotNull(skinId, "skinId");
          throw null;
        }
        if (FavoriteDirections.Companion == null) {
          throw null;
        }
        FavoriteDirections.FavoriteSkinAction directions = new FavoriteDirections.FavoriteSkinAction(skinId, "favorite");
        NavHostFragment.findNavController(FavoriteSkinsFragment.this).navigate(directions);
        return Unit.INSTANCE;
      }
      
      public OnSkinClicked()
      {
        super(1);
      }
    }
    OnSkinClicked onSkinClicked = new OnSkinClicked();
    // Starting empty lets onActivityCreated attach the adapter before any favorites arrive.
    skinsAdapter = new FavoriteSkinsAdapter((List)emptyList, onSkinClicked);
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
  {
    if (inflater != null) {
      return inflater.inflate(R.layout.fragment_favorite_skins, container, false);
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
