/*
 * Compares the adapter's current items, read live as the old list, with a newly emitted list for
 * DiffUtil. Rows match when their ids are equal, and count as unchanged only when the whole Skin
 * objects are equal, so a change in any compared field rebinds that row.
 */
package app.favorites;

import androidx.recyclerview.widget.DiffUtil;

import app.catalog.model.Skin;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SkinDiffCallback
  extends DiffUtil.Callback
{
  public final FavoriteSkinsAdapter adapter;
  public final List newItems;
  
  public SkinDiffCallback(FavoriteSkinsAdapter adapter, List newItems)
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
    Skin oldSkin = adapter.items.get(oldItemPosition);
    Skin newSkin = (Skin)newItems.get(newItemPosition);
    return Intrinsics.areEqual(oldSkin, newSkin);
  }
  
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition)
  {
    return Intrinsics.areEqual(adapter.items.get(oldItemPosition).id, ((Skin)newItems.get(newItemPosition)).id);
  }
}
