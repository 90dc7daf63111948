package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import app.ViewIds;
import app.catalog.model.Guide;

import java.util.HashMap;
import java.util.List;

import n.w.u_2;

/**
 * Lists guides for the home page. Each row shows the preview, title, favorites and views, and a
 * click sends the guide id to the listener.
 */
public final class GuideAdapter extends RecyclerView.g_2 {
    public final r.m.b.l_2<String, r.h> listener;
    public List<Guide> guides;

    /**
     * A null list or listener ends in throw null, and the list is checked first. The list is kept
     * as given, not copied.
     */
    public GuideAdapter(List<Guide> list, r.m.b.l_2<? super String, r.h> listener) {
        if (list == null) {
            r.m.c.i.a("items");
            throw null;
        } else if (listener != null) {
            this.guides = list;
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
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_guide, viewGroup, false);
            r.m.c.i.a((Object) inflate, "inflater.inflate(R.layou\u2026ome_guide, parent, false)");
            return new GuideViewHolder(inflate);
        }
        r.m.c.i.a("parent");
        throw null;
    }

    /**
     * The count always follows the current guides list.
     */
    @Override
    public int b() {
        return this.guides.size();
    }

    public static final class GuideViewHolder extends RecyclerView.c0 {
        public HashMap _$_findViewCache;
        public final View containerView;

        /**
         * A null view ends in throw null after the superclass constructor has run.
         */
        public GuideViewHolder(View view) {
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
        GuideViewHolder guideViewHolder = (GuideViewHolder) holder;
        if (guideViewHolder != null) {
            // position must be a valid index into guides.
            Guide guide = this.guides.get(position);
            r.m.b.l_2<String, r.h> listener = this.listener;
            if (guide == null) {
                r.m.c.i.a("guide");
                throw null;
            } else if (listener != null) {
                // Unlike games, the preview is passed through u_2.a before loading instead of
                // being used directly.
                g.c.a.b.a((AspectRatioImageView) guideViewHolder._$_findCachedViewById(ViewIds.preview_img)).a(u_2.a(guide.preview)).b().a(g.c.a.m.m.k.c_3).a((AspectRatioImageView) guideViewHolder._$_findCachedViewById(ViewIds.preview_img));
                TextView textView = (TextView) guideViewHolder._$_findCachedViewById(ViewIds.title_tv);
                r.m.c.i.a((Object) textView, "title_tv");
                textView.setText(guide.title);
                TextView favoritesView = (TextView) guideViewHolder._$_findCachedViewById(ViewIds.favorites_tv);
                r.m.c.i.a((Object) favoritesView, "favorites_tv");
                favoritesView.setText(u_2.b(u_2.a(guide)));
                // This row shows views where a game row shows downloads.
                TextView viewsView = (TextView) guideViewHolder._$_findCachedViewById(ViewIds.views_tv);
                r.m.c.i.a((Object) viewsView, "views_tv");
                viewsView.setText(u_2.b(guide.views));
                // The click handler is replaced on every bind, so a recycled row sends the id of
                // the guide it shows now.
                guideViewHolder.a_4.setOnClickListener(new GuideClickListener(listener, guide));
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
