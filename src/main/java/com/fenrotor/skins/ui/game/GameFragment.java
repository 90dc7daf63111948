/*
 * Shows one game's page. onCreate reads the game id and builds the view model and an empty
 * similar-games adapter. onViewCreated wires the favourite box and a horizontal similar list, then
 * follows two feeds. The first is the game row from the local database, which bindGame redraws on
 * every change. The second is a MutableLiveData that a coroutine on the IO dispatcher fills with
 * similar games; each update is diffed into the adapter. All views come through
 * findCachedViewById, whose cache onDestroyView empties so that a recreated view never gets the
 * old view's widgets.
 */
package com.fenrotor.skins.ui.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.model.Game;
import app.data.local.AppDatabaseProvider;
import app.skins.game.FavoriteClickListener;
import app.skins.game.GameFragmentDirections;
import app.skins.game.GameViewModel;
import app.skins.game.GetSimilarGamesCoroutineKt;
import app.skins.game.SimilarGamesAdapter;
import app.skins.game.SimilarGamesDiffCallback;
import app.util.Extensions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenrotor.skins.R;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.GameButtonListener;

/**
 * The game page: the game from the database (images, title, description, counts), its favourite
 * box, its similar games, its guide and its link.
 */
public final class GameFragment extends Fragment {

    public static final GameCompanion Companion = new GameCompanion(null);

    /**
     * Here it only supplies the coroutine scope for the similar-games load, so that load belongs
     * to the view model rather than to the view.
     */
    public GameViewModel viewModel;

    /**
     * Set in onCreate; an absent argument gives "" rather than null, so the query and the
     * similar-games load always get a string.
     */
    public String gameId;

    public SimilarGamesAdapter similarAdapter;

    /**
     * Maps a view id, boxed, to its View. It is created on first lookup and emptied in
     * onDestroyView.
     */
    public HashMap viewCache;

    /**
     * Handle on this fragment given to the page's click listeners.
     */
    public static final class GameFragmentRef {
        public final GameFragment gameFragment;

        public GameFragmentRef(GameFragment gameFragment) {
            this.gameFragment = gameFragment;
        }

        public GameFragment getFragment() {
            return gameFragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getString with a default returns "" both when the key is missing and when it maps
        // to null.
        gameId = requireArguments().getString("gameId", "");
        viewModel = new ViewModelProvider(this).get(GameViewModel.class);
        // The adapter starts with no games and gets its list from the similar-games observer
        // below. A tap navigates from this game page to another game page with the tapped id, so
        // game pages stack on the back stack.
        similarAdapter = new SimilarGamesAdapter(EmptyList.INSTANCE, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String id) {
                NavHostFragment.findNavController(GameFragment.this)
                        .navigate(new GameFragmentDirections.ActionPageGameToPageGame(id));
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_game, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final GameFragmentRef ref = new GameFragmentRef(this);
        // Only the click handler is set here, once per view; the checked state is set by bindGame
        // on each database change.
        findCachedViewById(R.id.favorite_cb).setOnClickListener(new FavoriteClickListener(ref));
        RecyclerView similarRv = (RecyclerView) findCachedViewById(R.id.similar_rv);
        similarRv.setLayoutManager(new LinearLayoutManager(similarRv.getContext(), RecyclerView.HORIZONTAL, false));
        similarRv.setAdapter(similarAdapter);

        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed. A
        // null game, meaning no row, leaves the page as last drawn.
        AppDatabaseProvider.getDatabase().gameDao().getById(gameId).observe(getViewLifecycleOwner(), new Observer<Game>() {
            @Override
            public void onChanged(Game game) {
                if (game != null) {
                    bindGame(ref, game);
                }
            }
        });

        // Made fresh for each view; the coroutine below is its only writer shown here.
        final MutableLiveData<List<Game>> similar = new MutableLiveData<>();
        similar.observe(getViewLifecycleOwner(), new Observer<List<Game>>() {
            @Override
            public void onChanged(List<Game> games) {
                // The diff reads the adapter's current list, so it must run before games is
                // replaced. For example, old [a, b] and new [b, c] give one removal and one
                // insertion.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SimilarGamesDiffCallback(similarAdapter, games));
                similarAdapter.games = games;
                diffResult.dispatchUpdatesTo(similarAdapter);
            }
        });
        // Copies the id into a local so the coroutine lambda captures the value at launch time.
        final String id = gameId;
        // Runs on Dispatchers.IO in the view model's scope, so a destroyed view does not cancel
        // it. getSimilarGames gets the id and the live data, and its results reach the observer
        // above.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> GetSimilarGamesCoroutineKt.getSimilarGames(id, similar, continuation));
    }

    private void bindGame(GameFragmentRef ref, Game game) {
        // DiskCacheStrategy.DATA keeps the downloaded source bytes on disk, not the resized
        // result.
        Glide.with(this).load(game.preview).diskCacheStrategy(DiskCacheStrategy.DATA)
                .into((ImageView) findCachedViewById(R.id.preview_img));
        Glide.with(this).load(game.icon).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA)
                .into((ImageView) findCachedViewById(R.id.icon_img));
        ((TextView) findCachedViewById(R.id.title_tv)).setText(game.title);
        // The page's toolbar has no title of its own: it shows the game's.
        Extensions.rootActivity(this).getSupportActionBar().setTitle(game.title);
        // Only a Russian default locale picks descriptionRu; every other language gets
        // descriptionEn.
        boolean russian = "ru".equals(Locale.getDefault().getLanguage());
        ((TextView) findCachedViewById(R.id.description_tv)).setText(russian ? game.descriptionRu : game.descriptionEn);
        ((TextView) findCachedViewById(R.id.favorites_tv)).setText(Extensions.formatCount(Extensions.favoritesCount(game)));
        ((TextView) findCachedViewById(R.id.downloads_tv)).setText(Extensions.formatCount(game.downloads));
        ((TextView) findCachedViewById(R.id.users_tv)).setText(Extensions.formatCount(game.users));
        ((AppCompatCheckBox) findCachedViewById(R.id.favorite_cb)).setChecked(game.isFavorite);
        // The play and guide buttons share GameButtonListener and differ by its first argument: 0
        // here with the whole game, 1 below with a guide id.
        findCachedViewById(R.id.play_btn).setOnClickListener(new GameButtonListener(0, ref, game));
        // For a guideId of "12|34" the guide listener gets "12". With no "|" present,
        // substringBefore returns its third argument, the whole id.
        Button guideBtn = (Button) findCachedViewById(R.id.guide_btn);
        // A game without a guide has no guide button.
        guideBtn.setVisibility(game.guideId == null || game.guideId.isEmpty() ? View.GONE : View.VISIBLE);
        // guideId holds the game's guide ids joined by "|"; the button opens the first.
        guideBtn.setOnClickListener(new GameButtonListener(1, ref, game.guideId == null ? null : StringsKt.substringBefore(game.guideId, "|", game.guideId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, the next view's lookups would return widgets of the destroyed view.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Looks a view up once per id and keeps it; returns null while the fragment has no view.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // A null result from an earlier findViewById is stored as null, so it is looked up again
        // on each call.
        if (view == null) {
            View root = getView();
            // getView is null before onCreateView returns and after onDestroyView.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public static final class GameCompanion {
        public GameCompanion(DefaultConstructorMarker marker) {
        }
    }
}
