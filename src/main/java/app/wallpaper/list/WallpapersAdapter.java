/*
 * Shows a category's wallpapers in a RecyclerView. Each row inflates item_wallpaper and is filled
 * on bind with a preview, a favourite checkbox and formatted counts, and a tap passes the
 * wallpaper id to onWallpaperClick. The list field is public and reassignable, and
 * WallpaperDiffCallback reads it as the old side of a diff.
 */
package app.wallpaper.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.catalog.model.Wallpaper;
import app.util.Extensions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenrotor.skins.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapter for a category's wallpaper grid: preview, favourite state and counts; a tap sends the
 * wallpaper's id.
 */
public final class WallpapersAdapter extends RecyclerView.Adapter<WallpapersAdapter.WallpaperViewHolder> {
    public List<Wallpaper> wallpapers;
    public final Function1<String, Unit> onWallpaperClick;

    public WallpapersAdapter(List<Wallpaper> wallpapers, Function1<String, Unit> onWallpaperClick) {
        this.wallpapers = wallpapers;
        this.onWallpaperClick = onWallpaperClick;
    }

    @Override
    public WallpaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WallpaperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(WallpaperViewHolder holder, int position) {
        // The favourites label shows likes plus one when the wallpaper is a favourite, so 1,199
        // likes and a favourite show 1.2K.
        final Wallpaper wallpaper = wallpapers.get(position);
        ImageView preview = holder.itemView.findViewById(R.id.preview_img);
        // Extensions.path keeps an absolute URL and prefixes a relative one with the content host.
        // DATA caching stores the downloaded file rather than the resized image.
        Glide.with(preview).load(Extensions.path(wallpaper.imageUrl)).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).into(preview);
        ((CheckBox) holder.itemView.findViewById(R.id.favorite_cb)).setChecked(wallpaper.isFavorite);
        ((TextView) holder.itemView.findViewById(R.id.favorites_tv)).setText(Extensions.formatCount(Extensions.favoritesCount(wallpaper)));
        ((TextView) holder.itemView.findViewById(R.id.downloads_tv)).setText(Extensions.formatCount(wallpaper.downloads));
        ((TextView) holder.itemView.findViewById(R.id.views_tv)).setText(Extensions.formatCount(wallpaper.views));
        // The listener is set on every bind because holders are reused. It captures this bind's
        // wallpaper, so a recycled row sends the id it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onWallpaperClick.invoke(wallpaper.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    public static final class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public WallpaperViewHolder(View itemView) {
            super(itemView);
        }
    }
}
