/*
 * Shows a list of Game items in a RecyclerView, with one item_home_game row per game.
 * onCreateViewHolder inflates a row and wraps it in a GameViewHolder. onBindViewHolder fills that
 * row's image, title and two counts from the game at the given position, then attaches a
 * GameClickListener that passes the game's id to the listener given at construction. The games
 * list is public and mutable. GameDiffCallback reads it as the old list, so it must still hold the
 * shown items while a diff is worked out.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import app.catalog.model.Game;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.util.Extensions;

public final class GameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list, read directly by getItemCount and onBindViewHolder. If it is replaced without
     * notifying the adapter, the shown rows fall out of step with it.
     */
    public List<Game> games;
    /**
     * Receives the id of the tapped game.
     */
    public final Function1<String, Unit> listener;

    /**
     * Both arguments are required: Intrinsics.checkParameterIsNotNull throws for null, so the
     * throw null after it is never reached. The list is stored as given, not copied.
     */
    public GameAdapter(List<Game> list, Function1<? super String, Unit> listener) {
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(list, "items");
            throw null;
        } else if (listener != null) {
            this.games = list;
            this.listener = (Function1<String, Unit>) listener;
        } else {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            throw null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup != null) {
            // Passing false for attachToRoot lets the parent supply layout params, while
            // RecyclerView adds the view to the parent itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_game, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026home_game, parent, false)");
            return new GameViewHolder(inflate);
        }
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        throw null;
    }

    @Override
    public int getItemCount() {
        return this.games.size();
    }

    public static final class GameViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created on the first lookup; maps view ids to child views of the row.
         */
        public HashMap viewCache;
        public final View containerView;

        public GameViewHolder(View view) {
            super(view);
            if (view != null) {
                this.containerView = view;
            } else {
                Intrinsics.checkParameterIsNotNull(view, "containerView");
                throw null;
            }
        }

        // Looks up a child view by id once and keeps it for later calls
        public View findCachedViewById(int id) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(id);
            // A null result from findViewById is stored too, so an id missing from the layout is
            // searched for again on every call.
            if (view == null) {
                View container = this.containerView;
                if (container == null) {
                    return null;
                }
                view = container.findViewById(id);
                this.viewCache.put(id, view);
            }
            return view;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast comes before the null check. A null holder casts without error and reaches the
        // else branch, while a holder of another type throws ClassCastException here.
        GameViewHolder gameViewHolder = (GameViewHolder) holder;
        if (gameViewHolder != null) {
            Game game = this.games.get(position);
            Function1<String, Unit> listener = this.listener;
            if (game == null) {
                Intrinsics.checkParameterIsNotNull(game, "game");
                throw null;
            } else if (listener != null) {
                // Loading into the same view replaces any load still running for the row's
                // previous item, which matters when rows are recycled. DATA keeps the fetched
                // source data in Glide's disk cache, and centerCrop fills the view.
                Glide.with((AspectRatioImageView) gameViewHolder.findCachedViewById(R.id.preview_img)).load(game.icon).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).into((AspectRatioImageView) gameViewHolder.findCachedViewById(R.id.preview_img));
                TextView textView = (TextView) gameViewHolder.findCachedViewById(R.id.title_tv);
                Intrinsics.checkExpressionValueIsNotNull(textView, "title_tv");
                textView.setText(game.title);
                TextView favoritesView = (TextView) gameViewHolder.findCachedViewById(R.id.favorites_tv);
                Intrinsics.checkExpressionValueIsNotNull(favoritesView, "favorites_tv");
                // Favorites come from Extensions.favoritesCount; downloads are read straight from
                // the game's field. Both go through formatCount.
                favoritesView.setText(Extensions.formatCount(Extensions.favoritesCount(game)));
                TextView downloadsView = (TextView) gameViewHolder.findCachedViewById(R.id.downloads_tv);
                Intrinsics.checkExpressionValueIsNotNull(downloadsView, "downloads_tv");
                downloadsView.setText(Extensions.formatCount(game.downloads));
                // Set again on every bind, so a recycled row reports the id of the game it now
                // shows.
                gameViewHolder.itemView.setOnClickListener(new GameClickListener(listener, game));
            } else {
                Intrinsics.checkParameterIsNotNull(listener, "listener");
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            throw null;
        }
    }
}
