/*
 * Renders favorite wallpapers in a RecyclerView, one item_wallpaper row for each entry in the
 * public items list. The fragment builds it with an empty list and a click callback, then replaces
 * items and dispatches a DiffUtil result on each database emission. Each bind loads the image with
 * Glide, fills the favorites, downloads and views counters, and installs a WallpaperClickListener
 * that sends the wallpaper's id to the callback. WallpaperViewHolder caches child views by id for
 * recycled rows.
 */
package app.wallpapers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.catalog.model.Wallpaper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.util.Extensions;

public final class WallpapersAdapter
  extends RecyclerView.Adapter
{
  /**
   * Reassigned by the fragment's observer; WallpaperDiffCallback reads it as the old list, so it
   * must hold the previous data while a diff runs.
   */
  public List<Wallpaper> items;
  /**
   * Receives a wallpaper id on each row click; set once here and shared by every row.
   */
  public final Function1<String, Unit> listener;
  
  public WallpapersAdapter(List<Wallpaper> items, Function1<? super String, Unit> listener)
  {
    if (items == null) {
      Intrinsics.checkParameterIsNotNull(items, "items");
      throw null;
    }
    if (listener == null) {
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      throw null;
    }
    this.items = items;
    this.listener = (Function1<String, Unit>)listener;
  }
  
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    WallpaperViewHolder holder = (WallpaperViewHolder)viewHolder;
    if (holder == null) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      throw null;
    }
    Wallpaper wallpaper = items.get(position);
    Function1<String, Unit> listener = this.listener;
    if (wallpaper == null) {
      Intrinsics.checkParameterIsNotNull(wallpaper, "wallpaper");
      throw null;
    }
    if (listener == null) {
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      throw null;
    }
    RequestManager requestManager = Glide.with(holder.findView(R.id.preview_img));
    // Glide.with on the row's image ties the request to that view, and a recycled view's old
    // request is replaced; DATA keeps the fetched source data in the disk cache.
    requestManager.load(wallpaper.imageUrl).diskCacheStrategy(DiskCacheStrategy.DATA).into((AspectRatioImageView)holder.findView(R.id.preview_img));
    TextView textView = (TextView)holder.findView(R.id.favorites_tv);
    Intrinsics.checkExpressionValueIsNotNull(textView, "favorites_tv");
    textView.setText(String.valueOf(Extensions.favoritesCount(wallpaper)));
    textView = (TextView)holder.findView(R.id.downloads_tv);
    Intrinsics.checkExpressionValueIsNotNull(textView, "downloads_tv");
    textView.setText(String.valueOf(wallpaper.downloads));
    textView = (TextView)holder.findView(R.id.views_tv);
    Intrinsics.checkExpressionValueIsNotNull(textView, "views_tv");
    textView.setText(String.valueOf(wallpaper.views));
    CheckBox favoriteBox = (CheckBox)holder.findView(R.id.favorite_cb);
    Intrinsics.checkExpressionValueIsNotNull(favoriteBox, "favorite_cb");
    // Every bound row shows the box checked; no favorite flag is read from the wallpaper.
    favoriteBox.setChecked(true);
    // A new listener is set on each bind so a recycled row reports the wallpaper it now shows.
    holder.itemView.setOnClickListener(new WallpaperClickListener(listener, wallpaper));
  }
  
  public int getItemCount()
  {
    return items.size();
  }
  
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    if (parent == null) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      throw null;
    }
    // attachToRoot is false because the RecyclerView adds the row itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false);
    Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…wallpaper, parent, false)");
    return new WallpapersAdapter.WallpaperViewHolder(view);
  }
  
  public static final class WallpaperViewHolder
    extends RecyclerView.ViewHolder
  {
    public HashMap viewCache;
    public final View containerView;
    
    public WallpaperViewHolder(View containerView)
    {
      super(containerView);
      if (containerView != null)
      {
        this.containerView = containerView;
        return;
      }
      Intrinsics.checkParameterIsNotNull(containerView, "containerView");
      throw null;
    }
    
    /**
     * Looks a view up under containerView on first request and caches it by id; a null result is
     * retried on the next call, since null counts as a miss.
     */
    public View findView(int id)
    {
      if (viewCache == null) {
        viewCache = new HashMap();
      }
      View cached = (View)viewCache.get(Integer.valueOf(id));
      View view = cached;
      if (cached == null)
      {
        View container = containerView;
        if (container == null) {
          return null;
        }
        view = container.findViewById(id);
        viewCache.put(Integer.valueOf(id), view);
      }
      return view;
    }
  }
}
