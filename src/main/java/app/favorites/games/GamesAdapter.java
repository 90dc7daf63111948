/*
 * Shows favorite games in a RecyclerView. onCreateViewHolder inflates item_game rows, and
 * onBindViewHolder fills each row's icon, counts and checkbox from the game at that position, then
 * attaches a GameClickListener that reports the game's id. The games list is public and replaced
 * from outside, so item count and binding always read whichever list was assigned last.
 * GameViewHolder remembers findViewById results per id, so rebinding a row does not search its
 * hierarchy again.
 */
package app.favorites.games;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;


import app.catalog.model.Game;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.List;

import app.util.Extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GamesAdapter extends RecyclerView.Adapter {

    /**
     * GamesFragment replaces this list after computing a diff. GamesDiffCallback reads this field
     * as the old list, so it must not be reassigned until the diff has been calculated.
     */
    public List<Game> games;
    public final Function1<String, Unit> listener;

    /**
     * Each argument is checked and the constructor throws if either is null. The list is stored by
     * reference, not copied.
     */
    public GamesAdapter(List<Game> items, Function1<? super String, Unit> listener) {
        if (items == null) {
            Intrinsics.checkParameterIsNotNull(items, "items");
            throw null;
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            throw null;
        }
        this.games = items;
        this.listener = (Function1<String, Unit>) listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
            throw null;
        }
        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.item_game, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026item_game, parent, false)");
        return new GameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int pos) {
        GameViewHolder gameViewHolder = (GameViewHolder)vh;
        if (gameViewHolder == null) {
            Intrinsics.checkParameterIsNotNull(gameViewHolder, "holder");
            throw null;
        }

        Game game = games.get(pos);
        Function1<String, Unit> listener = this.listener;
        if (game == null) {
            Intrinsics.checkParameterIsNotNull(game, "game");
            throw null;
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            throw null;
        }
        // Glide loads game.icon into preview_img, center-cropped. DiskCacheStrategy.DATA keeps the
        // fetched source data on disk, so a recycled row reuses it rather than fetching it again.
        Glide.with(gameViewHolder.findCachedViewById(R.id.preview_img))
                .load(game.icon)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into((AspectRatioImageView)gameViewHolder.findCachedViewById(R.id.preview_img));
        TextView favoritesText = (TextView) gameViewHolder.findCachedViewById(R.id.favorites_tv);
        Intrinsics.checkExpressionValueIsNotNull(favoritesText, "favorites_tv");
        // Both the favorites count from Extensions.favoritesCount and the downloads count below go
        // through formatCount, so the two numbers share one format.
        favoritesText.setText(Extensions.formatCount(Extensions.favoritesCount(game)));
        TextView downloadsText = (TextView) gameViewHolder.findCachedViewById(R.id.downloads_tv);
        Intrinsics.checkExpressionValueIsNotNull(downloadsText, "downloads_tv");
        downloadsText.setText(Extensions.formatCount(game.downloads));
        CheckBox checkBox = (AppCompatCheckBox) gameViewHolder.findCachedViewById(R.id.favorite_cb);
        Intrinsics.checkExpressionValueIsNotNull(checkBox, "favorite_cb");
        // The box is always set checked, because the fragment fills this adapter only from the
        // favorites query.
        checkBox.setChecked(true);
        // A new listener is attached on every bind, so a recycled row reports the game now at its
        // position, not the one it showed before.
        gameViewHolder.itemView.setOnClickListener(new GameClickListener(listener, game));
    }

    @Override
    public int getItemCount() {
        return this.games.size();
    }

    public static final class GameViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created lazily on the first lookup. It maps a view id to the view found for it.
         */
        public HashMap viewCache;
        public final View containerView;

        public GameViewHolder(View containerView) {
            super(containerView);
            if (containerView == null) {
                Intrinsics.checkParameterIsNotNull(containerView, "containerView");
                throw null;
            }
            this.containerView = containerView;
        }

        /**
         * Returns the stored view for id, or searches containerView and stores the result. A null
         * result is stored too, but because get then returns null, the search runs again on the
         * next call.
         */
        public View findCachedViewById(int id) {
            if (this.viewCache== null) {
                this.viewCache= new HashMap();
            }
            View view = (View)this.viewCache.get(id);
            if (view == null) {
                View container = this.containerView;
                if (container == null) {
                    view = null;
                } else {
                    view = container.findViewById(id);
                    this.viewCache.put(id, view);
                }
            }
            return view;
        }
    }

}
