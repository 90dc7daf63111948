package app.ui.games;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.data.local.AppDatabaseProvider;
import app.grid.decor.GridItemDecoration;

import com.fenrotor.skins.R;

import java.util.HashMap;
import java.util.List;

import n.o.c0;
import n.o.d0;
import n.s.d.n_2;
import n.w.u_2;

import r.m.b.l_2;
import r.m.c.i;
import r.m.c.j;

/**
 * Page listing the games of one category, observed from the local database and shown in a 3-column
 * grid.
 */
public final class GamesFragment extends Fragment {
    public GamesViewModel viewModel;
    public String categoryId;
    public GamesAdapter gamesAdapter;
    public HashMap viewIdCache;
    public static final Companion Companion = new Companion(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        String name;
        // A missing arguments bundle or missing "category" key yields an empty string, so
        // categoryId is never null after onCreate.
        if (arguments == null || (name = arguments.getString("category")) == null) {
            name = "";
        }
        categoryId = name;
        // The view model is scoped to this fragment and is kept across configuration changes.
        c0 provided = new d0(this).a(GamesViewModel.class);
        i.a(provided, "ViewModelProvider(this).get(VM::class.java)");
        viewModel = (GamesViewModel) provided;

        List gamesList = r.i.i.e_3;

        final class ItemClickHandler extends j implements l_2 {
            @Override
            public Object b(Object value) {
                String gameId = (String) value;
                if (gameId == null) {
                    r.m.c.i.a("gameId");
                    throw null;
                }
                // Always false, since the companion is a static initialized field.
                if (GamesFragmentDirections.Companion == null) {
                    throw null;
                }
                GamesFragmentDirections.ActionPageGamesToPageGame action = new GamesFragmentDirections.ActionPageGamesToPageGame(gameId);
                // Navigates from this fragment with the action carrying the clicked id.
                u_2.a(GamesFragment.this).a(action);
                return r.h.a;
            }

            ItemClickHandler() {
                super(1);
            }
        }

        // The adapter is created once per fragment, not per view, so it outlives view re-creation
        // and keeps its last list.
        GamesAdapter gamesAdapter = new GamesAdapter(gamesList, new ItemClickHandler());
        this.gamesAdapter = gamesAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            i.a("inflater");
            throw null;
        } else {
            View view = inflater.inflate(R.layout.fragment_games, container, false);
            i.a(view, "inflater.inflate(R.layou…_games, container, false)");
            return view;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache holds views of the destroyed hierarchy. Clearing it makes the next
        // onViewCreated look them up in the new view.
        if (viewIdCache != null) {
            viewIdCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            i.a("view");
            throw null;
        } else {
            super.onViewCreated(view, savedInstanceState);
            final class OnGetGamesObserver implements n.o.u_2 {
                @Override
                public final void a(Object value) {
                    List it = (List) value;

                    GamesAdapter adapter = gamesAdapter;
                    if (adapter == null) {
                        i.b("gamesAdapter");
                        throw null;
                    } else {
                        i.a(it, "it");
                        // The diff must be calculated while `adapter.games` still holds the old
                        // list, because the callback reads it from the adapter.
                        n_2.c diffResult = n_2.a(new GameDiffCallback(adapter, it));
                        i.a(diffResult, "DiffUtil.calculateDiff(diffItemCallback)");
                        // The list is swapped before dispatch so that rebinding triggered by the
                        // notifications reads the new data.
                        adapter.games = it;
                        diffResult.a(adapter);
                    }
                }
            }

            // Cached lookup of the games list view
            int gamesRvId = ViewIds.games_rv;
            if (viewIdCache == null) {
                viewIdCache = new HashMap();
            }
            View cachedView = (View) viewIdCache.get(gamesRvId);
            if (cachedView == null) {
                // getView() is non-null here because onCreateView returned the inflated view.
                View rootView = getView();
                if (rootView == null) {
                    cachedView = null;
                } else {
                    cachedView = rootView.findViewById(gamesRvId);
                    viewIdCache.put(gamesRvId, cachedView);
                }
            }

            RecyclerView gamesRecyclerView = (RecyclerView) cachedView;
            // The span count 3 must equal the count given to GridItemDecoration below, or spacing
            // will not line up with the columns.
            gamesRecyclerView.setLayoutManager(new GridLayoutManager(gamesRecyclerView.getContext(), 3));
            GamesAdapter adapter = gamesAdapter;
            if (adapter == null) {
                i.b("gamesAdapter");
                throw null;
            } else {
                gamesRecyclerView.setAdapter(adapter);
                gamesRecyclerView.addItemDecoration(new GridItemDecoration(3, u_2.a(gamesRecyclerView, R.dimen.grid_item_space)));
                if (viewModel == null) {
                    i.b("viewModel");
                    throw null;
                } else {
                    String category = categoryId;
                    if (category == null) {
                        i.b("category");
                        throw null;
                    } else {
                        AppDatabaseProvider instance = AppDatabaseProvider.instance;
                        // The observer is bound to the view lifecycle, so updates stop when the
                        // view is destroyed. A new one is registered with each new view.
                        AppDatabaseProvider.getDatabase().gameDao().getGamesByCategory(category).a(this.getViewLifecycleOwner(), new OnGetGamesObserver());
                    }
                }
            }
        }
    }

    public static final class Companion {
        public Companion(r.m.c.f marker) {
        }
    }
}
