/*
 * Binds games into the similar-games rows. Each row shows the game's icon, title, favourites count
 * and downloads count, and a click on the row hands the game's id to the callback given at
 * construction. SimilarGamesDiffCallback reads the public games list as the old list, so whoever
 * replaces it must compute the diff first, then assign the new list, then dispatch the updates.
 * View holders cache their child views by id so that repeated binds skip the view tree search.
 */
package app.skins.game;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.catalog.model.Game;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.List;

import app.util.Extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SimilarGamesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * It is replaced as a whole rather than edited, and getItemCount and onBindViewHolder read it
     * on each call, so it must never be null.
     */
    public List<Game> games;
    public final Function1<String, Unit> onItemClick;

    public static final class SimilarViewHolder extends RecyclerView.ViewHolder {
        public HashMap viewIdCache;
        public final View containerView;

        /**
         * Finds a child view once and keeps it in the map under its resource id. On a miss it
         * searches containerView and stores the result, even when that result is null. A stored
         * null reads the same as a missing key, so an id with no view is searched again on the
         * next call. It returns null without searching only when containerView is null.
         */
        public View findCachedViewById(int id) {
            if (viewIdCache == null) {
                viewIdCache = new HashMap();
            }

            View view = (View) viewIdCache.get(id);
            if (view == null) {
                view = containerView;
                if (view == null) {
                    return null;
                } else {
                    view = view.findViewById(id);
                    viewIdCache.put(id, view);
                }
            }

            return view;
        }

        /**
         * The inflated row is kept so that findCachedViewById can search inside it.
         */
        public SimilarViewHolder(View containerView) {
            super(containerView);
            if (containerView == null) {
                Intrinsics.checkParameterIsNotNull(containerView, "containerView");
                throw null;
            }

            this.containerView = containerView;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimilarViewHolder viewHolder = (SimilarViewHolder) holder;
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            throw null;
        }
        Game game = games.get(position);
        Function1<String, Unit> listener = this.onItemClick;

        if (game == null) {
            Intrinsics.checkParameterIsNotNull(game, "game");
            throw null;
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            throw null;
        }

        // Glide ties this load to the image view, so a later load into the same recycled view
        // replaces it. DATA keeps the downloaded original on disk, and the centre crop is applied
        // again on each load.
        Glide.with((AspectRatioImageView) viewHolder.findCachedViewById(R.id.preview_img)).load(game.icon).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA)
                .into((AspectRatioImageView) viewHolder.findCachedViewById(R.id.preview_img));
        TextView titleTextView = (TextView) viewHolder.findCachedViewById(R.id.title_tv);
        Intrinsics.checkExpressionValueIsNotNull(titleTextView, "title_tv");
        titleTextView.setText(game.title);
        TextView favoritesView = (TextView) viewHolder.findCachedViewById(R.id.favorites_tv);
        Intrinsics.checkExpressionValueIsNotNull(favoritesView, "favorites_tv");
        // The favourites figure comes from Extensions.favoritesCount(game) rather than a field; it
        // goes through the same formatter as the downloads count below.
        favoritesView.setText(Extensions.formatCount(Extensions.favoritesCount(game)));
        TextView downloadsView = (TextView) viewHolder.findCachedViewById(R.id.downloads_tv);
        Intrinsics.checkExpressionValueIsNotNull(downloadsView, "downloads_tv");
        downloadsView.setText(Extensions.formatCount(game.downloads));

        // A new listener is set on every bind and replaces the one for the row's previous game, so
        // a recycled row always reports the game it now shows.
        viewHolder.itemView.setOnClickListener(new SimilarItemClickListener(listener, game));
    }

    @Override
    public int getItemCount() {
        return this.games.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            throw null;
        } else {
            // attachToRoot is false because RecyclerView attaches the row itself; passing the
            // parent still applies the row's layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_similar, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…e_similar, parent, false)");
            return new SimilarViewHolder(view);
        }
    }

    public SimilarGamesAdapter(List<Game> items, Function1<? super String, Unit> listener) {
        super();
        if (items == null) {
            Intrinsics.checkParameterIsNotNull(items, "items");
            throw null;
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            throw null;
        } else {
            this.games = items;
            this.onItemClick = (Function1<String, Unit>) listener;
        }
    }
}
