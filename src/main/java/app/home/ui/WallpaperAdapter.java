package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import app.ViewIds;
import app.catalog.model.Wallpaper;

import java.util.HashMap;
import java.util.List;

import n.w.u_2;

/**
 * Lists wallpapers for the home page. Each row shows the image, favorites and downloads, and a
 * click sends the wallpaper id to the listener.
 */
public final class WallpaperAdapter extends RecyclerView.g_2 {
    public List<Wallpaper> wallpapers;
    public final r.m.b.l_2<String, r.h> listener;

    /**
     * A null list or listener ends in throw null, and the list is checked first. The list is kept
     * as given, not copied.
     */
    public WallpaperAdapter(List<Wallpaper> list, r.m.b.l_2<? super String, r.h> listener) {
        if (list == null) {
            r.m.c.i.a("items");
            throw null;
        } else if (listener != null) {
            this.wallpapers = list;
            this.listener = (r.m.b.l_2<String, r.h>) listener;
        } else {
            r.m.c.i.a("listener");
            throw null;
        }
    }

    /**
     * The count always follows the current wallpapers list.
     */
    @Override
    public int b() {
        return this.wallpapers.size();
    }

    public static final class WallpaperViewHolder extends RecyclerView.c0 {
        public HashMap _$_findViewCache;
        public final View containerView;

        /**
         * A null view ends in throw null after the superclass constructor has run.
         */
        public WallpaperViewHolder(View view) {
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
        WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) holder;
        if (wallpaperViewHolder != null) {
            // position must be a valid index into wallpapers.
            Wallpaper wallpaper = this.wallpapers.get(position);
            r.m.b.l_2<String, r.h> listener = this.listener;
            if (wallpaper == null) {
                r.m.c.i.a("wallpaper");
                throw null;
            } else if (listener != null) {
                g.c.a.i requestManager = g.c.a.b.a((AspectRatioImageView) wallpaperViewHolder._$_findCachedViewById(ViewIds.preview_img));
                ((g.c.a.h) ((g.c.a.h) g.b.a.a.a.a(wallpaper.imageUrl, requestManager)).a(g.c.a.m.m.k.c_3)).a((AspectRatioImageView) wallpaperViewHolder._$_findCachedViewById(ViewIds.preview_img));
                TextView textView = (TextView) wallpaperViewHolder._$_findCachedViewById(ViewIds.favorites_tv);
                r.m.c.i.a((Object) textView, "favorites_tv");
                // The counts are shown with String.valueOf, as in the skin row.
                textView.setText(String.valueOf(u_2.a(wallpaper)));
                TextView downloadsView = (TextView) wallpaperViewHolder._$_findCachedViewById(ViewIds.downloads_tv);
                r.m.c.i.a((Object) downloadsView, "downloads_tv");
                downloadsView.setText(String.valueOf(wallpaper.downloads));
                // The click handler is replaced on every bind, so a recycled row sends the id of
                // the wallpaper it shows now.
                wallpaperViewHolder.a_4.setOnClickListener(new WallpaperClickListener(listener, wallpaper));
            } else {
                r.m.c.i.a("listener");
                throw null;
            }
        } else {
            r.m.c.i.a("holder");
            throw null;
        }
    }

    /**
     * The row is inflated with attachToRoot false, because the list attaches it itself.
     */
    @Override
    public RecyclerView.c0 a(ViewGroup viewGroup, int viewType) {
        if (viewGroup != null) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_wallpaper, viewGroup, false);
            r.m.c.i.a((Object) inflate, "inflater.inflate(R.layou\u2026wallpaper, parent, false)");
            return new WallpaperViewHolder(inflate);
        }
        r.m.c.i.a("parent");
        throw null;
    }
}
