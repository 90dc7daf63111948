/*
 * Shows a list of Wallpaper items in a RecyclerView, with one item_home_wallpaper row per
 * wallpaper. onCreateViewHolder inflates a row into a WallpaperViewHolder. onBindViewHolder loads
 * the wallpaper's imageUrl and fills its favorites and downloads counts, then attaches a
 * WallpaperClickListener carrying the wallpaper's id. The public wallpapers field doubles as the
 * old list for WallpaperDiffCallback, so it must be replaced only after a diff has used it.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import app.catalog.model.Wallpaper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.util.Extensions;

public final class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list, stored without copying; getItemCount and binding read it directly.
     */
    public List<Wallpaper> wallpapers;
    /**
     * Receives the id of the tapped wallpaper.
     */
    public final Function1<String, Unit> listener;

    /**
     * checkParameterIsNotNull throws for a null list or listener, so the throw null after it is
     * never reached.
     */
    public WallpaperAdapter(List<Wallpaper> list, Function1<? super String, Unit> listener) {
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(list, "items");
            throw null;
        } else if (listener != null) {
            this.wallpapers = list;
            this.listener = (Function1<String, Unit>) listener;
        } else {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            throw null;
        }
    }

    @Override
    public int getItemCount() {
        return this.wallpapers.size();
    }

    public static final class WallpaperViewHolder extends RecyclerView.ViewHolder {
        /**
         * Built on the first lookup; caches child views by id.
         */
        public HashMap viewCache;
        public final View containerView;

        public WallpaperViewHolder(View view) {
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
            // A null lookup result is stored but still leads to a new findViewById call each time.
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
        // A null holder survives the cast and is handled in the else branch; any other holder
        // class throws ClassCastException.
        WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) holder;
        if (wallpaperViewHolder != null) {
            Wallpaper wallpaper = this.wallpapers.get(position);
            Function1<String, Unit> listener = this.listener;
            if (wallpaper == null) {
                Intrinsics.checkParameterIsNotNull(wallpaper, "wallpaper");
                throw null;
            } else if (listener != null) {
                RequestManager requestManager = Glide.with((AspectRatioImageView) wallpaperViewHolder.findCachedViewById(R.id.preview_img));
                // The image comes from imageUrl, with no centerCrop applied. DATA keeps the
                // fetched source data on disk, and loading into the same view replaces a pending
                // load from the row's earlier wallpaper.
                requestManager.load(wallpaper.imageUrl).diskCacheStrategy(DiskCacheStrategy.DATA).into((AspectRatioImageView) wallpaperViewHolder.findCachedViewById(R.id.preview_img));
                TextView textView = (TextView) wallpaperViewHolder.findCachedViewById(R.id.favorites_tv);
                Intrinsics.checkExpressionValueIsNotNull(textView, "favorites_tv");
                // Favorites come from Extensions.favoritesCount and are shown unformatted; a count
                // of 42 reads as "42".
                textView.setText(String.valueOf(Extensions.favoritesCount(wallpaper)));
                TextView downloadsView = (TextView) wallpaperViewHolder.findCachedViewById(R.id.downloads_tv);
                Intrinsics.checkExpressionValueIsNotNull(downloadsView, "downloads_tv");
                downloadsView.setText(String.valueOf(wallpaper.downloads));
                // Reattached on every bind so the row reports the wallpaper it now shows, even
                // after recycling.
                wallpaperViewHolder.itemView.setOnClickListener(new WallpaperClickListener(listener, wallpaper));
            } else {
                Intrinsics.checkParameterIsNotNull(listener, "listener");
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            throw null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup != null) {
            // attachToRoot is false, so the row is measured against the parent but attached later
            // by RecyclerView.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_wallpaper, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026wallpaper, parent, false)");
            return new WallpaperViewHolder(inflate);
        }
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        throw null;
    }
}
