/*
 * Binds games into grid cells that show the icon, title, favourite state, favourites count and
 * downloads count; tapping a cell passes the game's id to the callback given at construction.
 * GamesFragment builds the adapter with an empty list and later replaces games directly: it
 * computes a GameDiffCallback diff against the old list, assigns the new one, then dispatches the
 * result. Each view holder caches its child views by resource id, so repeated binds skip the view
 * tree search.
 */
package app.ui.games;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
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

public final class GamesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and non-final so that GamesFragment can swap in a whole new list after diffing.
     * getItemCount and onBindViewHolder read it on every call, so it must not be null.
     */
    public List<Game> games;
    public final Function1<String, Unit> onGameClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GameViewHolder viewHolder = (GameViewHolder)holder;
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            throw null;
        }
        Game game = games.get(position);
        Function1<String, Unit> listener = this.onGameClick;
        if (game == null) {
            Intrinsics.checkParameterIsNotNull(game, "game");
            throw null;
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            throw null;
        }

        // The request is bound to the cell's image view, so rebinding a recycled cell replaces the
        // earlier load. Only the original download is kept on disk, and the centre crop is redone
        // for each load.
        Glide.with((AspectRatioImageView) viewHolder.findCachedViewById(R.id.preview_img)).load(game.icon).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA)
                .into((AspectRatioImageView) viewHolder.findCachedViewById(R.id.preview_img));
        TextView textView = (TextView)viewHolder.findCachedViewById(R.id.title_tv);
        Intrinsics.checkExpressionValueIsNotNull(textView, "title_tv");
        textView.setText(game.title);
        AppCompatCheckBox favoriteCheckBox = (AppCompatCheckBox)viewHolder.findCachedViewById(R.id.favorite_cb);
        Intrinsics.checkExpressionValueIsNotNull(favoriteCheckBox, "favorite_cb");
        // The check box only mirrors the stored flag. This adapter attaches no listener to it, so
        // toggling it in the grid does not reach the click callback.
        boolean isFavorite = game.isFavorite;
        favoriteCheckBox.setChecked(isFavorite);
        TextView favoritesView = (TextView) viewHolder.findCachedViewById(R.id.favorites_tv);
        Intrinsics.checkExpressionValueIsNotNull(favoritesView, "favorites_tv");

        // Favourites come from Extensions.favoritesCount(game) rather than a field; both counts
        // pass through the same formatter.
        favoritesView.setText(Extensions.formatCount(Extensions.favoritesCount(game)));
        TextView downloadsView = (TextView)viewHolder.findCachedViewById(R.id.downloads_tv);
        Intrinsics.checkExpressionValueIsNotNull(downloadsView, "downloads_tv");
        downloadsView.setText(Extensions.formatCount(game.downloads));
        // Each bind replaces the cell's listener, so a recycled cell reports the id of the game it
        // now shows, not the game it showed before.
        viewHolder.itemView.setOnClickListener(new GameClickListener(listener, game));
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
            // attachToRoot is false because RecyclerView adds the cell itself; the parent is still
            // passed so the cell's layout params apply.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…item_game, parent, false)");
            return new GameViewHolder(view);
        }
    }

    public final static class GameViewHolder extends RecyclerView.ViewHolder {
        public HashMap viewIdCache;
        public final View containerView;

        /**
         * Searches the row at most once per found id. For example, the first bind asks for
         * title_tv, misses, searches containerView and stores the view; every later bind of this
         * holder gets it from the map. A search that finds nothing stores null, and the next call
         * treats that null as a miss and searches again.
         */
        public View findCachedViewById(int id) {
            if (viewIdCache == null) {
                viewIdCache = new HashMap();
            }

            View view = (View)viewIdCache.get(id);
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
         * containerView is the inflated item_game cell; it is both the holder's itemView and the
         * root that findCachedViewById searches.
         */
        public GameViewHolder(View containerView) {
            super(containerView);
            if (containerView == null) {
                Intrinsics.checkParameterIsNotNull(containerView, "containerView");
                throw null;
            }

            this.containerView = containerView;
        }
    }

    public GamesAdapter(List<Game> items, Function1<? super String, Unit> listener) {
        super();
        if (items == null) {
            Intrinsics.checkParameterIsNotNull(items, "items");
            throw null;
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            throw null;
        } else {
            games = items;
            onGameClick = (Function1<String, Unit>) listener;
        }
    }
}
