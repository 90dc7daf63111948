/*
 * Binds a list of RobuxGuide records to RecyclerView rows inflated from item_robux_guide.
 * onCreateViewHolder wraps each inflated row in a GuideViewHolder, and onBindViewHolder fills that
 * row from the guide at the given position, finding child views through the holder's per-id cache.
 * One flag, isVerified, decides four things together: the badge image, whether the small icon
 * shows, the label text and the label colour. The two button callbacks are fixed at construction
 * and attached to every bound row. The items list can be replaced, and the diff callbacks read it
 * as the old list.
 */
package app.britenix.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import app.catalog.model.RobuxGuide;
import app.util.Extensions;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ViewActionListener;

public final class GuideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Callback for the get button, handed to a ViewActionListener together with the row's guide on
    * every bind.
    */
   public final Function1<String, Unit> getListener;
   public final Function1<String, Unit> guideListener;
   /**
    * Current rows, read by getItemCount and by the diff callbacks as the old list; replacing it
    * without notifying the adapter leaves the shown rows out of step with the data.
    */
   public List<RobuxGuide> items;

   public int getItemCount() {
      return this.items.size();
   }

   /**
    * Inflates with attachToRoot false because RecyclerView attaches the row itself; viewType is
    * ignored, so every row uses the same layout.
    */
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if(parent == null) {
         Intrinsics.checkParameterIsNotNull(parent, "parent");
         throw null;
      } else {
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         View view = inflater.inflate(R.layout.item_robux_guide, parent, false);
         Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…bux_guide, parent, false)");
         return new GuideAdapter.GuideViewHolder(view);
      }
   }

   /**
    * The guide and both callbacks are copied to locals and null-checked first, so a null entry
    * stops the bind before any view is changed.
    */
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if(holder == null) {
         Intrinsics.checkParameterIsNotNull(holder, "holder");
         throw null;
      } else {
         // The cast holds because onCreateViewHolder always returns a GuideViewHolder.
         GuideAdapter.GuideViewHolder guideHolder = (GuideAdapter.GuideViewHolder)holder;
         RobuxGuide guide = this.items.get(position);
         Function1<String, Unit> onGet = this.getListener;
         Function1<String, Unit> onGuide = this.guideListener;
         if(guide == null) {
            Intrinsics.checkParameterIsNotNull(guide, "guide");
            throw null;
         } else if(onGet == null) {
            Intrinsics.checkParameterIsNotNull(onGet, "getListener");
            throw null;
         } else if(onGuide == null) {
            Intrinsics.checkParameterIsNotNull(onGuide, "guideListener");
            throw null;
         } else {
            ImageView iconImage = (ImageView)guideHolder.findViewById(R.id.icon_img);
            // loads the guide icon into the image view
            Glide.with(iconImage).load(guide.icon).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).into((ImageView)guideHolder.findViewById(R.id.icon_img));
            // Reused for three lookups below, the badge drawable, the label string and the label
            // colour, each picked by isVerified.
            int resId;
            if(guide.isVerified) {
               resId = R.drawable.ic_guide_verified;
            } else {
               resId = R.drawable.ic_guide_unverified;
            }

            ((AspectRatioImageView)guideHolder.findViewById(R.id.verified_img)).setImageResource(resId);
            // The small icon is hidden with GONE rather than INVISIBLE, so it takes up no space
            // for unverified guides.
            ImageView verifiedIcon = (ImageView)guideHolder.findViewById(R.id.verified_icon_img);
            Intrinsics.checkExpressionValueIsNotNull(verifiedIcon, "verified_icon_img");
            int visibility;
            if(guide.isVerified) {
               visibility = View.VISIBLE;
            } else {
               visibility = View.GONE;
            }

            verifiedIcon.setVisibility(visibility);
            if(guide.isVerified) {
               resId = R.string.robux_verified;
            } else {
               resId = R.string.robux_unverified;
            }

            TextView verifiedText = (TextView)guideHolder.findViewById(R.id.verified_tv);
            Intrinsics.checkExpressionValueIsNotNull(verifiedText, "verified_tv");
            // Strings and colours are resolved through the row view's context because the adapter
            // stores no Context of its own.
            Context context = guideHolder.containerView.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "containerView.context");
            String verifiedLabel = context.getString(resId);
            Intrinsics.checkExpressionValueIsNotNull(verifiedLabel, "getString(id)");
            verifiedText.setText(verifiedLabel);
            if(guide.isVerified) {
               resId = R.color.green;
            } else {
               resId = R.color.red;
            }

            TextView verifiedColorText = (TextView)guideHolder.findViewById(R.id.verified_tv);
            context = guideHolder.containerView.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "containerView.context");
            // setTextColor needs a colour value, not a resource id, so the green or red id goes
            // through Extensions.colorInt first.
            verifiedColorText.setTextColor(Extensions.colorInt(context, resId));
            TextView titleText = (TextView)guideHolder.findViewById(R.id.title_tv);
            Intrinsics.checkExpressionValueIsNotNull(titleText, "title_tv");
            titleText.setText(guide.title);
            RatingBar ratingBar = (AppCompatRatingBar)guideHolder.findViewById(R.id.rating_bar);
            Intrinsics.checkExpressionValueIsNotNull(ratingBar, "rating_bar");
            ratingBar.setRating(guide.rating);
            TextView platformText = (TextView)guideHolder.findViewById(R.id.platform_tv);
            Intrinsics.checkExpressionValueIsNotNull(platformText, "platform_tv");
            platformText.setText(guide.platform);
            // Listeners are replaced on every bind, so a recycled row always acts on the guide it
            // currently shows.
            Button button = (Button)guideHolder.findViewById(R.id.get_btn);
            button.setOnClickListener(new ViewActionListener(0, onGet, guide));
            button = (Button)guideHolder.findViewById(R.id.guide_btn);
            button.setOnClickListener(new ViewActionListener(1, onGuide, guide));
         }
      }
   }

   /**
    * Arguments are checked in the order items, getListener, guideListener, and the casts narrow
    * the wildcard function types to the stored field type.
    */
   public GuideAdapter(List<RobuxGuide> items, Function1<? super String, Unit> getListener, Function1<? super String, Unit> guideListener) {
      if(items == null) {
         Intrinsics.checkParameterIsNotNull(items, "items");
         throw null;
      } else if(getListener == null) {
         Intrinsics.checkParameterIsNotNull(getListener, "getListener");
         throw null;
      } else if(guideListener == null) {
         Intrinsics.checkParameterIsNotNull(guideListener, "guideListener");
         throw null;
      } else {
         this.items = items;
         this.getListener = (Function1<String, Unit>) getListener;
         this.guideListener = (Function1<String, Unit>) guideListener;
      }
   }

   /**
    * Holds one row and remembers child views by id, so rebinding a recycled row doesn't search the
    * view tree again.
    */
   public static final class GuideViewHolder extends RecyclerView.ViewHolder {
      public HashMap viewCache;
      public final View containerView;

      public GuideViewHolder(View containerView) {
         super(containerView);
         this.containerView = containerView;
      }

      /**
       * Creates the cache on first use, then returns the stored view or finds and stores it. For
       * example, the first call for icon_img searches the row and the second returns the stored
       * view. An id that isn't found is stored as null, so it is searched again on every call.
       */
      public View findViewById(int id) {
        if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View viewCached = (View)this.viewCache.get(id);
      if (viewCached == null) {
         View cachedContainerView = this.containerView;
         if (cachedContainerView == null) {
            return null;
         }
         viewCached = cachedContainerView.findViewById(id);
         this.viewCache.put(id, viewCached);
      }
      return viewCached;
      }

   }
}
