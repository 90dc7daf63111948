/*
 * DiffUtil callback that compares an adapter's current guides, the old list, with a new list. Rows
 * are matched by guide id and then checked for changes by whole-object equality. The old list is
 * read from the adapter while DiffUtil runs, so the diff has to be computed before the adapter's
 * items are replaced.
 */
package app.britenix.list;

import app.catalog.model.RobuxGuide;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class GuideDiffCallback extends DiffUtil.Callback {
   public final GuideAdapter oldAdapter;
   public final List newItems;

   public int getNewListSize() {
      return this.newItems.size();
   }

   public int getOldListSize() {
      return this.oldAdapter.items.size();
   }

   /**
    * An equal id means the same row, so a guide whose fields changed is updated in place rather
    * than removed and inserted.
    */
   public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      return Intrinsics.areEqual(this.oldAdapter.items.get(oldItemPosition).id, ((RobuxGuide)this.newItems.get(newItemPosition)).id);
   }

   public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      return Intrinsics.areEqual(this.oldAdapter.items.get(oldItemPosition), this.newItems.get(newItemPosition));
   }

   public GuideDiffCallback(GuideAdapter adapter, List items) {
      this.oldAdapter = adapter;
      this.newItems = items;
   }
}
