/*
 * DiffUtil callback that pairs SkinsAdapter's current skins with a new list. Rows are matched by
 * skin id and redrawn only when the two skin objects differ by equals. The adapter's list is read
 * while DiffUtil runs, so SkinsFragment computes the diff before it assigns the new list.
 */
package app.skins;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import app.catalog.model.Skin;

import kotlin.jvm.internal.Intrinsics;

public final class SkinsDiffCallback extends DiffUtil.Callback {
   public final SkinsAdapter oldAdapter;
   public final List newSkins;

   public int getNewListSize() {
      return this.newSkins.size();
   }

   public int getOldListSize() {
      return this.oldAdapter.skins.size();
   }

   public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      return Intrinsics.areEqual(this.oldAdapter.skins.get(oldItemPosition).id, ((Skin)this.newSkins.get(newItemPosition)).id);
   }

   public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      return Intrinsics.areEqual(this.oldAdapter.skins.get(oldItemPosition), this.newSkins.get(newItemPosition));
   }

   public SkinsDiffCallback(SkinsAdapter adapter, List skins) {
      this.oldAdapter = adapter;
      this.newSkins = skins;
   }
}
