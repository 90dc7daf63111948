package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import app.ViewIds;
import app.catalog.model.Game;

import java.util.HashMap;
import java.util.List;

import n.w.u_2;

/**
 * Lists games for the home page. Each row shows the icon, title, favorites and downloads, and a
 * click on the row sends the game id to the listener.
 */
public final class GameAdapter extends RecyclerView.g_2 {
    public List<Game> games;
    public final r.m.b.l_2<String, r.h> listener;

    /**
     * A null list or listener ends in throw null, and the list is checked first. The list is kept
     * as given, not copied.
     */
    public GameAdapter(List<Game> list, r.m.b.l_2<? super String, r.h> listener) {
        if (list == null) {
            r.m.c.i.a("items");
            throw null;
        } else if (listener != null) {
            this.games = list;
            this.listener = (r.m.b.l_2<String, r.h>) listener;
        } else {
            r.m.c.i.a("listener");
            throw null;
        }
    }

    /**
     * The row is inflated with attachToRoot false, because the list attaches it itself.
     */
    @Override
    public RecyclerView.c0 a(ViewGroup viewGroup, int viewType) {
        if (viewGroup != null) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_game, viewGroup, false);
            r.m.c.i.a((Object) inflate, "inflater.inflate(R.layou\u2026home_game, parent, false)");
            return new GameViewHolder(inflate);
        }
        r.m.c.i.a("parent");
        throw null;
    }

    /**
     * The count always follows the current games list, so a reassigned list must be paired with a
     * matching refresh.
     */
    @Override
    public int b() {
        return this.games.size();
    }

    public static final class GameViewHolder extends RecyclerView.c0 {
        public HashMap _$_findViewCache;
        public final View containerView;

        /**
         * A null view ends in throw null, but only after the superclass constructor has already
         * run.
         */
        public GameViewHolder(View view) {
            super(view);
            if (view != null) {
                this.containerView = view;
            } else {
                r.m.c.i.a("containerView");
                throw null;
            }
        }

        // Looks up a child view by id once and keeps it for later calls
        public View _$_findCachedViewById(int id) {
            if (this._$_findViewCache == null) {
                this._$_findViewCache = new HashMap();
            }
            View view = (View) this._$_findViewCache.get(id);
            if (view == null) {
                View container = this.containerView;
                if (container == null) {
                    return null;
                }
                view = container.findViewById(id);
                this._$_findViewCache.put(id, view);
            }
            return view;
        }
    }

    @Override
    public void a(RecyclerView.c0 holder, int position) {
        GameViewHolder gameViewHolder = (GameViewHolder) holder;
        if (gameViewHolder != null) {
            // position must be a valid index into games, or get throws.
            Game game = this.games.get(position);
            r.m.b.l_2<String, r.h> listener = this.listener;
            if (game == null) {
                r.m.c.i.a("game");
                throw null;
            } else if (listener != null) {
                // The preview image view is looked up twice, and the second lookup comes from the
                // holder's cache.
                g.c.a.b.a((AspectRatioImageView) gameViewHolder._$_findCachedViewById(ViewIds.preview_img)).a(game.icon).b().a(g.c.a.m.m.k.c_3).a((AspectRatioImageView) gameViewHolder._$_findCachedViewById(ViewIds.preview_img));
                TextView textView = (TextView) gameViewHolder._$_findCachedViewById(ViewIds.title_tv);
                r.m.c.i.a((Object) textView, "title_tv");
                textView.setText(game.title);
                TextView favoritesView = (TextView) gameViewHolder._$_findCachedViewById(ViewIds.favorites_tv);
                r.m.c.i.a((Object) favoritesView, "favorites_tv");
                favoritesView.setText(u_2.b(u_2.a(game)));
                TextView downloadsView = (TextView) gameViewHolder._$_findCachedViewById(ViewIds.downloads_tv);
                r.m.c.i.a((Object) downloadsView, "downloads_tv");
                downloadsView.setText(u_2.b(game.downloads));
                // A new click handler is set on every bind, so a reused row always sends the id of
                // the game it shows now.
                gameViewHolder.a_4.setOnClickListener(new GameClickListener(listener, game));
            } else {
                r.m.c.i.a("listener");
                throw null;
            }
        } else {
            r.m.c.i.a("holder");
            throw null;
        }
    }
}
