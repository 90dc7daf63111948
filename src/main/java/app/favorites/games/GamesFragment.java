/*
 * Shows the user's favorite games in a grid of SPAN_COUNT columns. onCreate builds the ViewModel
 * and an adapter over an empty list, and onCreateView inflates fragment_favorite_games.
 * onActivityCreated then wires the button and the grid and observes the database's favorite games.
 * On each emission the list is diffed against the adapter's current one, swapped in and
 * dispatched, and visibility is switched between the list and the empty text. View lookups go
 * through a per-view cache that onDestroyView empties.
 */
package app.favorites.games;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import app.data.local.AppDatabaseProvider;
import app.grid.decor.GridItemDecoration;

import app.favorites2.FavoriteDirections;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.EmptyList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import app.util.Extensions;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GamesFragment extends Fragment {
  /**
   * Maps a view id to a view for the current view hierarchy. findCachedViewById fills it and
   * onDestroyView empties it.
   */
  public HashMap viewCache;

  /**
   * Depends on onCreate having set gamesAdapter and viewModel. If either is still null, it throws
   * an uninitialized-property exception instead of wiring the screen.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((AspectRatioImageView)findCachedViewById(R.id.discord_btn)).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        // Opens a fixed URL through the activity that Extensions.rootActivity returns.
        Extensions.rootActivity(GamesFragment.this).openUrl("https://discord.gg/exampleinvite");
      }
    });
    RecyclerView gamesRecyclerView = (RecyclerView)findCachedViewById(R.id.games_rv);
    gamesRecyclerView.setLayoutManager(new GridLayoutManager(gamesRecyclerView.getContext(), GamesFragment.SPAN_COUNT));
    // Nested scrolling is turned off on the grid, so it does not pass nested-scroll events to a
    // scrolling parent.
    gamesRecyclerView.setNestedScrollingEnabled(false);
    GamesAdapter gamesAdapter = this.gamesAdapter;
    if (gamesAdapter != null) {
      gamesRecyclerView.setAdapter(gamesAdapter);
      int padding = Extensions.dimenPx(gamesRecyclerView, R.dimen.grid_item_space);
      // The decoration gets the same SPAN_COUNT as the layout manager, so its spacing lines up
      // with the columns. The spacing is grid_item_space converted by Extensions.dimenPx.
      gamesRecyclerView.addItemDecoration(new GridItemDecoration(GamesFragment.SPAN_COUNT, padding));
      GamesViewModel gamesViewModel = viewModel;
      if (gamesViewModel != null) {
        // Observed with the view lifecycle owner, so callbacks stop when the view is destroyed and
        // never touch a dead hierarchy. A fresh observer is registered each time onActivityCreated
        // runs.
        AppDatabaseProvider.getDatabase().gameDao().getFavorites().observe(getViewLifecycleOwner(), new Observer() {
          public void onChanged(Object value) {
            List games = (List)value;
            GamesAdapter adapter = GamesFragment.this.gamesAdapter;
            if (adapter != null) {
              Intrinsics.checkExpressionValueIsNotNull(games, "it");
              // The order matters here. calculateDiff reads adapter.games as the old list, so the
              // diff runs before the swap, and dispatch runs after it so that rebinds read the new
              // list. For example, old [a,b,c] and new [a,c] yield one removal at position 1
              // instead of a full refresh.
              DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new GamesDiffCallback(adapter, games));
              Intrinsics.checkExpressionValueIsNotNull(diffResult, "DiffUtil.calculateDiff(diffItemCallback)");
              adapter.games = games;
              diffResult.dispatchUpdatesTo(adapter);
              AspectRatioImageView discordButton = (AspectRatioImageView)GamesFragment.this.findCachedViewById(R.id.discord_btn);
              Intrinsics.checkExpressionValueIsNotNull(discordButton, "discord_btn");
              // The list and the discord button show only when the list has at least one item.
              discordButton.setVisibility(!games.isEmpty() ? View.VISIBLE : View.GONE);
              NestedScrollView scrollView = (NestedScrollView)GamesFragment.this.findCachedViewById(R.id.scroll_view);
              Intrinsics.checkExpressionValueIsNotNull(scrollView, "scroll_view");
              scrollView.setVisibility(!games.isEmpty() ? View.VISIBLE : View.GONE);
              TextView emptyText = (TextView)GamesFragment.this.findCachedViewById(R.id.empty_tv);
              Intrinsics.checkExpressionValueIsNotNull(emptyText, "empty_tv");
              // empty_tv is the inverse of the two views above. With zero favorites, only it is
              // visible.
              emptyText.setVisibility(games.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("gamesAdapter");
              throw null;
            }
          }
        });
        return;
      }
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    Intrinsics.throwUninitializedPropertyAccessException("gamesAdapter");
    throw null;
  }

  /**
   * Set in onCreate. onActivityCreated throws if it is still null.
   */
  public GamesViewModel viewModel;

  /**
   * Created once in onCreate and kept across view recreation, so the grid is reattached to the
   * same adapter.
   */
  public GamesAdapter gamesAdapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // ViewModelProvider(this) scopes the ViewModel to this fragment, so the same instance comes
    // back after a configuration change.
    ViewModel defaultViewModel = new ViewModelProvider(this).get(GamesViewModel.class);
    Intrinsics.checkExpressionValueIsNotNull(defaultViewModel, "ViewModelProvider(this).get(VM::class.java)");
    viewModel = (GamesViewModel)defaultViewModel;
    // The adapter starts empty, and the first observer emission fills it through the diff path.
    List emptyList = (List) EmptyList.INSTANCE;
    GamesFragment.GameIdSelector listener = new GamesFragment.GameIdSelector();
    gamesAdapter = new GamesAdapter(emptyList, listener);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (inflater != null) {
      return inflater.inflate(R.layout.fragment_favorite_games, container, false);
    } else {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      throw null;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    HashMap cache = this.viewCache;
    if (cache != null) {
      // Cached views belong to the hierarchy just destroyed. Without clearing, a recreated view
      // would be wired through stale references.
      cache.clear();
    }

  }

  /**
   * Returns null without caching while the fragment has no view. Otherwise it stores each lookup
   * result, and re-searches ids whose stored result is null.
   */
  public View findCachedViewById(int id) {
    if (this.viewCache== null) {
      this.viewCache= new HashMap();
    }

    View cached = (View)this.viewCache.get(id);
    if (cached == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }

      View found = root.findViewById(id);
      this.viewCache.put(id, found);
      return found;
    } else {
      return cached;
    }
  }

  // Navigates to the game whose id is passed in
  public final class GameIdSelector extends Lambda implements Function1 {
    /**
     * Casts the argument to the game id and throws if it is null. It then navigates this
     * fragment's NavController with a FavoriteGameAction for that id, and returns Unit as
     * Function1 requires.
     */
    public Object invoke(Object value) {
      String gameId = (String) value;
      if (gameId == null) {
        Intrinsics.checkParameterIsNotNull(gameId, "gameId");
        throw null;
      }
      if (FavoriteDirections.Companion == null) {
        throw null;
      }
      FavoriteDirections.FavoriteGameAction action = new FavoriteDirections.FavoriteGameAction(gameId);
      NavHostFragment.findNavController(GamesFragment.this).navigate(action);
      return Unit.INSTANCE;
    }

    GameIdSelector() {
      // Declares an arity of one, matching the single id argument.
      super(1);
    }
  }
  /**
   * The column count shared by the grid layout manager and its item decoration.
   */
  public static final int SPAN_COUNT = 3;
}
