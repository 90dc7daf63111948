/*
 * Compares the adapter's current items, read live as the old list, with a newly emitted list for
 * DiffUtil. Rows match when their ids are equal, and count as unchanged only when the whole
 * Wallpaper objects are equal, so a change in any compared field rebinds that row.
 */
package app.wallpapers;

import androidx.recyclerview.widget.DiffUtil;

import app.catalog.model.Wallpaper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperDiffCallback
  extends DiffUtil.Callback
{
  public final WallpapersAdapter adapter;
  public final List newItems;
  
  public WallpaperDiffCallback(WallpapersAdapter adapter, List newItems)
  {
    this.adapter = adapter;
    this.newItems = newItems;
  }
  
  public int getNewListSize()
  {
    return newItems.size();
  }
  
  public int getOldListSize()
  {
    return adapter.items.size();
  }
  
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition)
  {
    Wallpaper oldWallpaper = adapter.items.get(oldItemPosition);
    Wallpaper newWallpaper = (Wallpaper)newItems.get(newItemPosition);
    return Intrinsics.areEqual(oldWallpaper, newWallpaper);
  }
  
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition)
  {
    return Intrinsics.areEqual(adapter.items.get(oldItemPosition).id, ((Wallpaper)newItems.get(newItemPosition)).id);
  }
}
