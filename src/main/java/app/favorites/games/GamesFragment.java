package app.favorites.games;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import app.data.local.AppDatabaseProvider;
import app.grid.decor.GridItemDecoration;

import app.skins.core.ViewIds;
import app.skins.core.ui.favorites.SkinActions;

import java.util.HashMap;
import java.util.List;

import n.o.c0;
import n.o.d0;
import n.s.d.n_2;
import n.w.u_2;

import r.h;
import r.m.b.l_2;
import r.m.c.i;
import r.m.c.j;

/**
 * Lists favorite games from the local database, three per row. Empty-state views are toggled on
 * every update.
 */
public final class GamesFragment extends Fragment {
  public HashMap _$_findViewCache;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((AspectRatioImageView)_$_findCachedViewById(ViewIds.discord_btn)).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        u_2.a(GamesFragment.this).a("https://discord.gg/exampleinvite");
      }
    });
    RecyclerView gamesRecyclerView = (RecyclerView)_$_findCachedViewById(ViewIds.games_rv);
    // The layout manager and the item decoration must use the same span count to keep the grid
    // spacing aligned.
    gamesRecyclerView.setLayoutManager(new GridLayoutManager(gamesRecyclerView.getContext(), GamesFragment.SPAN_COUNT));
    // Turned off because the list sits inside a NestedScrollView, which does the scrolling.
    gamesRecyclerView.setNestedScrollingEnabled(false);
    GamesAdapter gamesAdapter = this.gamesAdapter;
    // The adapter and view model are created in onCreate, so both are expected to be non-null
    // here.
    if (gamesAdapter != null) {
      gamesRecyclerView.setAdapter(gamesAdapter);
      int padding = u_2.a(gamesRecyclerView, R.dimen.grid_item_space);
      gamesRecyclerView.addItemDecoration(new GridItemDecoration(GamesFragment.SPAN_COUNT, padding));
      GamesViewModel gamesViewModel = viewModel;
      if (gamesViewModel != null) {
        AppDatabaseProvider instance = AppDatabaseProvider.INSTANCE;
        // Observes with the view's lifecycle, so updates stop when the view is destroyed and the
        // cached views stay valid.
        AppDatabaseProvider.getDatabase().gameDao().getFavorites().a(getViewLifecycleOwner(), new n.o.u_2() {
          public void a(Object value) {
            List listResult = (List)value;
            GamesAdapter adapter = GamesFragment.this.gamesAdapter;
            if (adapter != null) {
              i.a(listResult, "it");
              // The diff must run while adapter.games still holds the old list. Only after that is
              // the new list assigned and the changes dispatched.
              n_2.c diffResult = n_2.a(new GamesDiffCallback(adapter, listResult));
              i.a(diffResult, "DiffUtil.calculateDiff(diffItemCallback)");
              adapter.games = listResult;
              diffResult.a(adapter);
              AspectRatioImageView discordButton = (AspectRatioImageView)GamesFragment.this._$_findCachedViewById(ViewIds.discord_btn);
              i.a(discordButton, "discord_btn");
              // Visibility 0 is VISIBLE and 8 is GONE. The list and the discord button show only
              // when the list has at least one item.
              discordButton.setVisibility((Boolean)listResult.isEmpty() ^ true ? 0 : 8);
              NestedScrollView scrollView = (NestedScrollView)GamesFragment.this._$_findCachedViewById(ViewIds.scroll_view);
              i.a(scrollView, "scroll_view");
              scrollView.setVisibility((Boolean)listResult.isEmpty() ^ true ? 0 : 8);
              TextView emptyText = (TextView)GamesFragment.this._$_findCachedViewById(ViewIds.empty_tv);
              i.a(emptyText, "empty_tv");
              // The empty text uses the inverse condition, so exactly one of the two states is
              // visible.
              emptyText.setVisibility((Boolean)listResult.isEmpty() ? 0 : 8);
            } else {
              i.b("gamesAdapter");
              throw null;
            }
          }
        });
        return;
      }
      i.b("viewModel");
      throw null;
    }
    i.b("gamesAdapter");
    throw null;
  }

  public GamesViewModel viewModel;

  public GamesAdapter gamesAdapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    d0 viewModelProvider = new d0(this);
    Class<GamesViewModel> modelClass = GamesViewModel.class;
    c0 defaultViewModel = viewModelProvider.a(modelClass);
    i.a(defaultViewModel, "ViewModelProvider(this).get(VM::class.java)");
    viewModel = (GamesViewModel)defaultViewModel;
    // Starts with an empty list until the first database result arrives.
    List emptyList = (List) r.i.i.e_3;
    GamesFragment.GameIdSelector listener = new GamesFragment.GameIdSelector();
    gamesAdapter = new GamesAdapter(emptyList, (l_2<String, h>) listener);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (inflater != null) {
      return inflater.inflate(R.layout.fragment_favorite_games, container, false);
    } else {
      i.a("inflater");
      throw null;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The view cache is cleared because the views it holds belong to the destroyed view hierarchy.
    HashMap cache = this._$_findViewCache;
    if (cache != null) {
      cache.clear();
    }

  }

  /**
   * Returns null before onCreateView or after onDestroyView. A missing id is cached as null and
   * looked up again on the next call.
   */
  public View _$_findCachedViewById(int id) {
    if (this._$_findViewCache== null) {
      this._$_findViewCache= new HashMap();
    }

    View cached = (View)this._$_findViewCache.get(id);
    if (cached == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }

      View found = root.findViewById(id);
      this._$_findViewCache.put(id, found);
      return found;
    } else {
      return cached;
    }
  }

  // Navigates to the game whose id is passed in
  public final class GameIdSelector extends j implements l_2 {
    public Object b(Object value) {
      String gameId = (String) value;
      if (gameId == null) {
        i.a("gameId");
        throw null;
      }
      if (SkinActions.Companion == null) {
        throw null;
      }
      SkinActions.ActionToGame action = new SkinActions.ActionToGame(gameId);
      u_2.a(GamesFragment.this).a(action);
      return h.a;
    }

    GameIdSelector() {
      super(1);
    }
  }
  public static final int SPAN_COUNT = 3;
}
