/*
 * Shows the games of one category in a three-column grid. onCreate reads the category title from
 * the arguments. It then builds the adapter with an empty list and a click handler that navigates
 * to the chosen game's page. onViewCreated sets up the grid and starts observing the database
 * query for that category. Each list the query emits is diffed against the adapter's current list,
 * assigned, and then dispatched, so only changed cells rebind.
 */
package app.ui.games;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.local.AppDatabaseProvider;
import app.grid.decor.GridItemDecoration;

import com.fenrotor.skins.R;

import java.util.HashMap;
import java.util.List;

import app.util.Extensions;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GamesFragment extends Fragment {
    public GamesViewModel viewModel;
    public String category;
    public GamesAdapter gamesAdapter;
    /**
     * Holds the current view hierarchy's child views, keyed by resource id. onDestroyView empties
     * it, so a recreated view never receives views from the old one.
     */
    public HashMap viewIdCache;
    public static final Companion Companion = new Companion(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        String name;
        // A missing arguments bundle or missing "category" key yields an empty string, so
        // category is never null after onCreate.
        if (arguments == null || (name = arguments.getString("category")) == null) {
            name = "";
        }
        category = name;
        // A ViewModelProvider scoped to this fragment returns the same GamesViewModel instance
        // across configuration changes.
        GamesViewModel provided = new ViewModelProvider(this).get(GamesViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(provided, "ViewModelProvider(this).get(VM::class.java)");
        viewModel = provided;

        // The adapter starts empty; the observer in onViewCreated fills it when the query delivers
        // its first list.
        List gamesList = EmptyList.INSTANCE;

        // The click callback given to the adapter. It takes a game id, navigates from this
        // fragment to the game page with that id as the argument, and returns Unit, as a Kotlin
        // Function1 must.
        final class ItemClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                String gameId = (String) value;
                if (gameId == null) {
                    Intrinsics.checkParameterIsNotNull(gameId, "gameId");
                    throw null;
                }
                if (GamesFragmentDirections.Companion == null) {
                    throw null;
                }
                GamesFragmentDirections.ActionPageGamesToPageGame action = new GamesFragmentDirections.ActionPageGamesToPageGame(gameId);
                // The navigate call uses the action's id and its "gameId" bundle, going through
                // the controller that owns this fragment.
                NavHostFragment.findNavController(GamesFragment.this).navigate(action);
                return Unit.INSTANCE;
            }

            ItemClickHandler() {
                super(1);
            }
        }

        this.gamesAdapter = new GamesAdapter(gamesList, new ItemClickHandler());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        } else {
            View view = inflater.inflate(R.layout.fragment_games, container, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…_games, container, false)");
            return view;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map is cleared rather than dropped, so it can be reused for the next view. The views
        // in it belong to the hierarchy just destroyed and must not be reused.
        if (viewIdCache != null) {
            viewIdCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        } else {
            super.onViewCreated(view, savedInstanceState);
            // Receives each new games list for this category and updates the adapter's list in
            // place.
            final class OnGetGamesObserver implements Observer {
                @Override
                public final void onChanged(Object value) {
                    List it = (List) value;

                    GamesAdapter adapter = gamesAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gamesAdapter");
                        throw null;
                    } else {
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        // The diff runs first because GameDiffCallback reads adapter.games as the
                        // old list. Assigning first would compare the new list with itself and
                        // report no changes. Dispatching after the assignment lets the rebinding
                        // cells read the new items.
                        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new GameDiffCallback(adapter, it));
                        Intrinsics.checkExpressionValueIsNotNull(diffResult, "DiffUtil.calculateDiff(diffItemCallback)");
                        adapter.games = it;
                        diffResult.dispatchUpdatesTo(adapter);
                    }
                }
            }

            // Cached lookup of the games list view
            int gamesRvId = R.id.games_rv;
            if (viewIdCache == null) {
                viewIdCache = new HashMap();
            }
            View cachedView = (View) viewIdCache.get(gamesRvId);
            if (cachedView == null) {
                // At this point getView() returns the view inflated in onCreateView, so the lookup
                // searches the new hierarchy.
                View rootView = getView();
                if (rootView == null) {
                    cachedView = null;
                } else {
                    cachedView = rootView.findViewById(gamesRvId);
                    viewIdCache.put(gamesRvId, cachedView);
                }
            }

            RecyclerView gamesRecyclerView = (RecyclerView) cachedView;
            // Three columns; the decoration below takes the same span count so its spacing lines
            // up with the grid.
            gamesRecyclerView.setLayoutManager(new GridLayoutManager(gamesRecyclerView.getContext(), 3));
            GamesAdapter adapter = gamesAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gamesAdapter");
                throw null;
            } else {
                gamesRecyclerView.setAdapter(adapter);
                // The spacing is the grid_item_space dimension converted to pixels through the
                // list view.
                gamesRecyclerView.addItemDecoration(new GridItemDecoration(3, Extensions.dimenPx(gamesRecyclerView, R.dimen.grid_item_space)));
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    String category = this.category;
                    if (category == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("category");
                        throw null;
                    } else {
                        // Observation is tied to getViewLifecycleOwner(), so it ends with this
                        // view. A recreated view registers a fresh observer while the old one
                        // stops firing.
                        AppDatabaseProvider.getDatabase().gameDao().getByCategory(category).observe(this.getViewLifecycleOwner(), new OnGetGamesObserver());
                    }
                }
            }
        }
    }

    /**
     * Holds no members here; CategoryPagerAdapter only checks that it exists before creating a
     * page.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
