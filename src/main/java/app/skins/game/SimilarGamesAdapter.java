package app.skins.game;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * Adapter for the similar-games list. `games` is replaced wholesale by callers after diffing, so
 * it must always reflect what is currently shown.
 */
public final class SimilarGamesAdapter extends RecyclerView.g_2 {
    public List<Game> games;
    public final l_2<String, h> onItemClick;

    /**
     * Holder that memoizes findViewById results per id, so rebinding avoids repeated tree
     * searches.
     */
    public static final class SimilarViewHolder extends RecyclerView.c0 {
        public HashMap viewIdCache;
        public final View containerView;

        public View findCachedView(int id) {
            if (viewIdCache == null) {
                viewIdCache = new HashMap();
            }

            // A cached null, meaning the id is absent, is indistinguishable from a miss and is
            // searched again.
            View container = (View) viewIdCache.get(id);
            if (container == null) {
                container = containerView;
                // containerView is set non-null in the constructor, so this branch is defensive.
                if (container == null) {
                    return null;
                } else {
                    container = container.findViewById(id);
                    viewIdCache.put(id, container);
                }
            }

            return container;
        }

        public SimilarViewHolder(View containerView) {
            super(containerView);
            if (containerView == null) {
                i.a("containerView");
                throw null;
            }

            this.containerView = containerView;
        }
    }

    @Override
    public void a(RecyclerView.c0 holder, int position) {
        SimilarViewHolder viewHolder = (SimilarViewHolder) holder;
        if (holder == null) {
            i.a("holder");
            throw null;
        }
        // The position must be within `games`. The diff callback keeps the list and notifications
        // in step.
        Game game = games.get(position);
        l_2<String, h> listener = this.onItemClick;

        if (game == null) {
            i.a("game");
            throw null;
        }
        if (listener == null) {
            i.a("listener");
            throw null;
        }

        ((g.c.a.h) ((g.c.a.h) g.c.a.b.a((AspectRatioImageView) viewHolder.findCachedView(ViewIds.preview_img)).a(game.previewImage).b()).a(k.c_3))
                .a((AspectRatioImageView) viewHolder.findCachedView(ViewIds.preview_img));
        TextView titleTextView = (TextView) viewHolder.findCachedView(ViewIds.title_tv);
        r.m.c.i.a(titleTextView, "title_tv");
        titleTextView.setText(game.title);
        TextView textView = (TextView) viewHolder.findCachedView(ViewIds.favorites_tv);
        r.m.c.i.a(textView, "favorites_tv");
        // The favorites count is derived from the game and formatted through the same helper as
        // downloads.
        textView.setText(u_2.b(u_2.a(game)));
        TextView textView1 = (TextView) viewHolder.findCachedView(ViewIds.downloads_tv);
        i.a(textView1, "downloads_tv");
        textView1.setText(u_2.b(game.downloads));

        // Resetting the listener on every bind ensures a reused row never reports the previous
        // game's id.
        viewHolder.a_4.setOnClickListener(new SimilarItemClickListener(listener, game));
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
            // attachToRoot is false because RecyclerView attaches item views itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_similar, parent, false);
            i.a(view, "inflater.inflate(R.layou…e_similar, parent, false)");
            return new SimilarViewHolder(view);
        }
    }

    /**
     * Both arguments are required. The list reference is kept as given, not copied.
     */
    public SimilarGamesAdapter(List<Game> items, l_2<? super String, h> listener) {
        super();
        if (items == null) {
            i.a("items");
            throw null;
        }
        if (listener == null) {
            i.a("listener");
            throw null;
        } else {
            this.games = items;
            this.onItemClick = (l_2<String, h>) listener;
        }
    }
}
