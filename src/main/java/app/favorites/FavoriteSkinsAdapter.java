/*
 * Renders favorite skins in a RecyclerView, one item_skin row for each entry in the public items
 * list. The owning fragment builds it with an empty list and a click callback. It later replaces
 * items and dispatches a DiffUtil result, so rows are inserted, removed or rebound. Each bind
 * loads the preview with Glide, fills the counters and installs a SkinClickListener that hands the
 * skin's id to the callback. SkinViewHolder caches child views by id, so rebinding a recycled row
 * skips repeated lookups.
 */
package app.favorites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.catalog.model.Skin;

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

public final class FavoriteSkinsAdapter
  extends RecyclerView.Adapter
{
  /**
   * Reassigned by the fragment's observer; SkinDiffCallback reads it as the old list, so it must
   * still hold the previous data while a diff is computed.
   */
  public List<Skin> items;
  /**
   * Receives a skin id on each row click; set once here and shared by every row.
   */
  public final Function1<String, Unit> listener;
  
  public FavoriteSkinsAdapter(List<Skin> items, Function1<? super String, Unit> listener)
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
  
  public int getItemCount()
  {
    return items.size();
  }
  
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    SkinViewHolder holder = (SkinViewHolder)viewHolder;
    if (holder == null) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      throw null;
    }
    Skin skin = items.get(position);
    Function1<String, Unit> listener = this.listener;
    if (skin == null) {
      Intrinsics.checkParameterIsNotNull(skin, "skin");
      throw null;
    }
    if (listener == null) {
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      throw null;
    }
    // Glide.with on the row's own image ties the request to that view, and loading into a recycled
    // view replaces the request left from its previous skin; DATA keeps the fetched source data in
    // the disk cache.
    RequestManager requestManager = Glide.with(holder.findView(R.id.preview_img));
    requestManager.load(skin.preview).diskCacheStrategy(DiskCacheStrategy.DATA).into((AspectRatioImageView)holder.findView(R.id.preview_img));
    LinearLayout coinsWrap = (LinearLayout)holder.findView(R.id.coins_wrap);
    int hidden;
    // A skin with zero coins hides the coins row entirely; any other value shows it.
    if (skin.totalPrice != 0) {
      hidden = 0;
    } else {
      hidden = 1;
    }
    Intrinsics.checkExpressionValueIsNotNull(coinsWrap, "coins_wrap");
    int visibility;
    if (hidden != 0) {
      visibility = View.GONE;
    } else {
      visibility = View.VISIBLE;
    }
    coinsWrap.setVisibility(visibility);
    TextView textView = (TextView)holder.findView(R.id.coins_tv);
    Intrinsics.checkExpressionValueIsNotNull(textView, "coins_tv");
    // The price text is written even when its row is hidden: a price of 0 puts "0" into a GONE
    // row, while 150 shows "150".
    textView.setText(String.valueOf(skin.totalPrice));
    textView = (TextView)holder.findView(R.id.favorites_tv);
    Intrinsics.checkExpressionValueIsNotNull(textView, "favorites_tv");
    textView.setText(String.valueOf(Extensions.favoritesCount(skin)));
    textView = (TextView)holder.findView(R.id.downloads_tv);
    Intrinsics.checkExpressionValueIsNotNull(textView, "downloads_tv");
    textView.setText(String.valueOf(skin.downloads));
    CheckBox favoriteBox = (CheckBox)holder.findView(R.id.favorite_cb);
    Intrinsics.checkExpressionValueIsNotNull(favoriteBox, "favorite_cb");
    // Every bound row shows the box checked; nothing here reads a favorite flag from the skin.
    favoriteBox.setChecked(true);
    // A new listener is set on each bind so that a recycled row reports the skin it now shows, not
    // the one it held before.
    holder.itemView.setOnClickListener(new SkinClickListener(listener, skin));
  }
  
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    if (parent == null) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      throw null;
    }
    // attachToRoot is false because the RecyclerView adds the row itself; the parent supplies only
    // layout params.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_skin, parent, false);
    Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…item_skin, parent, false)");
    return new FavoriteSkinsAdapter.SkinViewHolder(view);
  }
  
  public static final class SkinViewHolder
    extends RecyclerView.ViewHolder
  {
    public HashMap viewCache;
    public final View containerView;
    
    public SkinViewHolder(View containerView)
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
     * stored but looked up again next time, since null counts as a miss.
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
