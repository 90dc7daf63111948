package app.ui.games;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.catalog.model.Game;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import g.c.a.m.m.k;

import java.util.HashMap;
import java.util.List;

import n.w.u_2;

import r.h;
import r.m.b.l_2;
import r.m.c.i;

/**
 * Adapter for a category's games grid. Rows show the icon, title, favorite state and counts.
 */
public final class GamesAdapter extends RecyclerView.g_2 {
    public List<Game> games;
    public final l_2<String, h> onGameClick;

    @Override
    public void a(RecyclerView.c0 holder, int position) {
        GameViewHolder viewHolder = (GameViewHolder)holder;
        if (holder == null) {
            i.a("holder");
            throw null;
        }
        // Position must be valid for the current `games`. Updates go through GameDiffCallback so
        // notifications match the swapped list.
        Game game = games.get(position);
        l_2<String, h> listener = this.onGameClick;
        if (game == null) {
            i.a("game");
            throw null;
        }
        if (listener == null) {
            i.a("listener");
            throw null;
        }

        ((g.c.a.h) ((g.c.a.h) g.c.a.b.a((AspectRatioImageView) viewHolder.findCachedView(ViewIds.preview_img)).a(game.icon).b()).a(k.c_3))
                .a((AspectRatioImageView) viewHolder.findCachedView(ViewIds.preview_img));
        TextView textView = (TextView)viewHolder.findCachedView(ViewIds.title_tv);
        i.a(textView, "title_tv");
        textView.setText(game.title);
        AppCompatCheckBox favoriteCheckBox = (AppCompatCheckBox)viewHolder.findCachedView(ViewIds.favorite_cb);
        i.a(favoriteCheckBox, "favorite_cb");
        boolean isFavorite = game.isFavorite;
        // The checkbox is set from data on every bind, because a recycled row would otherwise keep
        // another game's state.
        favoriteCheckBox.setChecked(isFavorite);
        TextView favoritesView = (TextView) viewHolder.findCachedView(ViewIds.favorites_tv);
        i.a(favoritesView, "favorites_tv");

        favoritesView.setText(u_2.b(u_2.a(game)));
        TextView downloadsView = (TextView)viewHolder.findCachedView(ViewIds.downloads_tv);
        i.a(downloadsView, "downloads_tv");
        downloadsView.setText(u_2.b(game.downloads));
        // Set per bind so the click reports this row's game.
        viewHolder.a_4.setOnClickListener(new GameClickListener(listener, game));
    }

    @Override
    public int b() {
        return this.games.size();
    }

    @Override
    public RecyclerView.c0 a(ViewGroup parent, int viewType) {
        if (parent == null) {
            i.a("parent");
            throw null;
        } else {
            // attachToRoot is false since RecyclerView attaches item views itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game, parent, false);
            i.a(view, "inflater.inflate(R.layou…item_game, parent, false)");
            return new GameViewHolder(view);
        }
    }

    /**
     * Holder caching view lookups by id. A cached null is looked up again on each call.
     */
    public final static class GameViewHolder extends RecyclerView.c0 {
        public HashMap viewIdCache;
        public final View containerView;

        public View findCachedView(int id) {
            if (viewIdCache == null) {
                viewIdCache = new HashMap();
            }

            View container = (View)viewIdCache.get(id);
            if (container == null) {
                container = containerView;
                if (container == null) {
                    return null;
                } else {
                    container = container.findViewById(id);
                    viewIdCache.put(id, container);
                }
            }

            return container;
        }

        public GameViewHolder(View containerView) {
            super(containerView);
            if (containerView == null) {
                i.a("containerView");
                throw null;
            }

            this.containerView = containerView;
        }
    }

    /**
     * Both arguments are required. The list is kept by reference, not copied.
     */
    public GamesAdapter(List<Game> items, l_2<? super String, h> listener) {
        super();
        if (items == null) {
            i.a("items");
            throw null;
        }
        if (listener == null) {
            i.a("listener");
            throw null;
        } else {
            games = items;
            onGameClick = (l_2<String, h>) listener;
        }
    }
}
