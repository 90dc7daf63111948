/*
 * Shows Skin records in grid rows inflated from item_skin. onCreateViewHolder wraps each row in a
 * SkinViewHolder, and onBindViewHolder fills the preview, the favourite box and the counters from
 * the skin at that position, finding views through the holder's per-id cache. SkinsFragment
 * replaces the skins list only after a SkinsDiffCallback has read it as the old list. A new
 * SkinClickListener is set on the whole row at every bind, so a click always reports the skin
 * currently shown.
 */
package app.skins;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import app.catalog.model.Skin;
import app.util.Extensions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SkinsAdapter extends RecyclerView.Adapter {
   public final Function1<String, Unit> listener;
   /**
    * Starts as an empty list supplied by SkinsFragment; getItemCount and SkinsDiffCallback read
    * it.
    */
   public List<Skin> skins;

   public int getItemCount() {
      return this.skins.size();
   }

   /**
    * viewType is unused; every row comes from the same item_skin layout.
    */
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if(parent == null) {
         Intrinsics.checkParameterIsNotNull(parent, "parent");
         throw null;
      } else {
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         View view = inflater.inflate(R.layout.item_skin, parent, false);
         Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…item_skin, parent, false)");
         return new SkinsAdapter.SkinViewHolder(view);
      }
   }

   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if(holder == null) {
         Intrinsics.checkParameterIsNotNull(holder, "holder");
         throw null;
      } else {
         // The callback and skin are copied to locals and null-checked before any view is touched.
         Function1<String, Unit> onSkinClick = this.listener;
         SkinsAdapter.SkinViewHolder skinHolder = (SkinsAdapter.SkinViewHolder)holder;
         Skin skin = this.skins.get(position);
         if(skin == null) {
            Intrinsics.checkParameterIsNotNull(skin, "skin");
            throw null;
         } else if(onSkinClick == null) {
            Intrinsics.checkParameterIsNotNull(onSkinClick, "listener");
            throw null;
         } else {
            AspectRatioImageView previewImage = (AspectRatioImageView)skinHolder.findViewById(R.id.preview_img);
            RequestManager requestManager = Glide.with(previewImage);
            // loads the skin preview into the image view
            requestManager.load(skin.preview).diskCacheStrategy(DiskCacheStrategy.DATA).into((AspectRatioImageView)skinHolder.findViewById(R.id.preview_img));
            // The box is set from isFavorite on every bind, so a recycled row never keeps the
            // previous skin's tick.
            AppCompatCheckBox favoriteBox = (AppCompatCheckBox)skinHolder.findViewById(R.id.favorite_cb);
            Intrinsics.checkExpressionValueIsNotNull(favoriteBox, "favorite_cb");
            favoriteBox.setChecked(skin.isFavorite);
            LinearLayout coinsWrap = (LinearLayout)skinHolder.findViewById(R.id.coins_wrap);
            Intrinsics.checkExpressionValueIsNotNull(coinsWrap, "coins_wrap");
            // The price row is always hidden even though its text is filled in below.
            coinsWrap.setVisibility(View.GONE);
            TextView text = (TextView)skinHolder.findViewById(R.id.coins_tv);
            Intrinsics.checkExpressionValueIsNotNull(text, "coins_tv");
            // The price is written as plain digits, so 150 is shown as 150.
            text.setText(String.valueOf(skin.totalPrice));
            text = (TextView)skinHolder.findViewById(R.id.favorites_tv);
            Intrinsics.checkExpressionValueIsNotNull(text, "favorites_tv");
            // The count shown here comes from Extensions.favoritesCount applied to the skin.
            text.setText(String.valueOf(Extensions.favoritesCount(skin)));
            text = (TextView)skinHolder.findViewById(R.id.downloads_tv);
            Intrinsics.checkExpressionValueIsNotNull(text, "downloads_tv");
            text.setText(String.valueOf(skin.downloads));
            // The listener is set on itemView, so a tap anywhere in the row reports this skin's
            // id.
            skinHolder.itemView.setOnClickListener(new SkinClickListener(onSkinClick, skin));
         }
      }
   }

   /**
    * The null check reports the first argument under the name items.
    */
   public SkinsAdapter(List<Skin> skins, Function1<? super String, Unit> listener) {
      if(skins == null) {
         Intrinsics.checkParameterIsNotNull(skins, "items");
         throw null;
      } else if(listener == null) {
         Intrinsics.checkParameterIsNotNull(listener, "listener");
         throw null;
      } else {
         this.skins = skins;
         this.listener = (Function1<String, Unit>) listener;
      }
   }

   /**
    * Holds one row and remembers child views by id, so rebinding doesn't search the view tree
    * again.
    */
   public static final class SkinViewHolder extends RecyclerView.ViewHolder {
      public HashMap viewCache;
      public final View containerView;

      /**
       * Returns the stored view if there is one; otherwise it searches containerView and stores
       * the result. An id that isn't found is stored as null and searched again on every call.
       */
      public View findViewById(int id) {
         if(this.viewCache == null) {
            this.viewCache = new HashMap();
         }

         View cached = (View)this.viewCache.get(id);
         if(cached == null) {
            View container = this.containerView;
            if(container == null) {
               return null;
            } else {
               View found = container.findViewById(id);
               this.viewCache.put(id, found);
               return found;
            }
         } else {
            return cached;
         }
      }


      public SkinViewHolder(View containerView) {
         super(containerView);
         this.containerView = containerView;
      }


   }
}
