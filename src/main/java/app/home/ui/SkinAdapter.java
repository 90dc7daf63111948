package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import app.ViewIds;
import app.catalog.model.Skin;

import java.util.HashMap;
import java.util.List;

import n.w.u_2;

/**
 * Lists skins for the home page. Each row shows a preview, favorites and downloads but no title,
 * and a click sends the skin id.
 */
public final class SkinAdapter extends RecyclerView.g_2 {
    public final r.m.b.l_2<String, r.h> listener;
    public List<Skin> skins;

    /**
     * A null list or listener ends in throw null, and the list is checked first. The list is kept
     * as given, not copied.
     */
    public SkinAdapter(List<Skin> list, r.m.b.l_2<? super String, r.h> listener) {
        if (list == null) {
            r.m.c.i.a("items");
            throw null;
        } else if (listener != null) {
            this.skins = list;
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
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_skin, viewGroup, false);
            r.m.c.i.a((Object) inflate, "inflater.inflate(R.layou\u2026home_skin, parent, false)");
            return new SkinViewHolder(inflate);
        }
        r.m.c.i.a("parent");
        throw null;
    }

    /**
     * The count always follows the current skins list.
     */
    @Override
    public int b() {
        return this.skins.size();
    }

    public static final class SkinViewHolder extends RecyclerView.c0 {
        public HashMap _$_findViewCache;
        public final View containerView;

        /**
         * A null view ends in throw null after the superclass constructor has run.
         */
        public SkinViewHolder(View view) {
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
        SkinViewHolder skinViewHolder = (SkinViewHolder) holder;
        if (skinViewHolder != null) {
            // position must be a valid index into skins.
            Skin skin = this.skins.get(position);
            r.m.b.l_2<String, r.h> listener = this.listener;
            if (skin == null) {
                r.m.c.i.a("skin");
                throw null;
            } else if (listener != null) {
                g.c.a.i requestManager = g.c.a.b.a((AspectRatioImageView) skinViewHolder._$_findCachedViewById(ViewIds.preview_img));
                ((g.c.a.h) ((g.c.a.h) g.b.a.a.a.a(skin.preview, requestManager)).a(g.c.a.m.m.k.c_3)).a((AspectRatioImageView) skinViewHolder._$_findCachedViewById(ViewIds.preview_img));
                TextView textView = (TextView) skinViewHolder._$_findCachedViewById(ViewIds.favorites_tv);
                r.m.c.i.a((Object) textView, "favorites_tv");
                // The counts are shown with String.valueOf, not the u_2.b formatting that the game
                // and guide rows use.
                textView.setText(String.valueOf(u_2.a(skin)));
                TextView downloadsView = (TextView) skinViewHolder._$_findCachedViewById(ViewIds.downloads_tv);
                r.m.c.i.a((Object) downloadsView, "downloads_tv");
                downloadsView.setText(String.valueOf(skin.downloads));
                // The click handler is replaced on every bind, so a recycled row sends the id of
                // the skin it shows now.
                skinViewHolder.a_4.setOnClickListener(new SkinClickListener(listener, skin));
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
