/*
 * Binds a list of SkinItem rows into a RecyclerView. Each row loads the item's preview image with
 * Glide and shows a lock icon and a shadow while the adapter is locked. Clicks go to a
 * ToggleClickListener built from the lock state, the click callback and the item. The unlocked
 * flag and the items list are plain public fields, and SkinItemsDiffCallback reads items as its
 * old list. Assigning either field refreshes no rows by itself, so a notify call or a diff
 * dispatch has to follow.
 */
package app.config.skin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import app.catalog.model.SkinItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SkinItemsAdapter extends RecyclerView.Adapter {

    public final Function1<String, Unit> onSkinClick;
    /**
     * Read once per bind. When true, every row hides its lock icon and shadow, and the value is
     * passed on to each row's click listener.
     */
    public boolean unlocked;

    /**
     * SkinItemsDiffCallback uses this as its old list, so a diff against a new list must be
     * computed before this field is replaced.
     */
    public List<SkinItem> items;

    public SkinItemsAdapter(List<SkinItem> items, Function1<? super String, Unit> onSkinClick) {
        if (items == null) {
            Intrinsics.checkParameterIsNotNull(items, "items");
            throw null;
        }
        if (onSkinClick == null) {
            Intrinsics.checkParameterIsNotNull(onSkinClick, "listener");
            throw null;
        }
        this.items = items;
        this.onSkinClick = (Function1<String, Unit>) onSkinClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            throw null;
        }
        // attachToRoot is false because RecyclerView attaches the row itself; a view that already
        // has a parent cannot be added again.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_skin_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026skin_item, parent, false)");
        return new SkinItemsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (viewHolder == null) {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            throw null;
        }
        // A null entry in items reaches the item check below and fails there with the Kotlin
        // parameter message.
        final SkinItem item = items.get(position);
        Function1<String, Unit> listener = onSkinClick;
        boolean isUnlocked = unlocked;
        if (item == null) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            throw null;
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            throw null;
        }
        // Glide.with(view) ties the load to that view's lifecycle, and loading into the same view
        // replaces a recycled row's earlier request. DiskCacheStrategy.DATA keeps the original
        // fetched data on disk, not the decoded image.
        RequestManager requests = Glide.with((AspectRatioImageView) viewHolder.findCachedViewById(R.id.item_img));
        requests.load(item.preview)
                .diskCacheStrategy(DiskCacheStrategy.DATA).into((AspectRatioImageView) viewHolder.findCachedViewById(R.id.item_img));
        ImageView lockImg = (ImageView) viewHolder.findCachedViewById(R.id.lock_img);
        Intrinsics.checkExpressionValueIsNotNull(lockImg, "lock_img");
        // 8 is View.GONE and 0 is View.VISIBLE, so unlocked rows hide the lock and locked rows
        // show it.
        lockImg.setVisibility(isUnlocked ? 8 : 0);
        View shadowView = viewHolder.findCachedViewById(R.id.shadow_view);
        Intrinsics.checkExpressionValueIsNotNull(shadowView, "shadow_view");
        shadowView.setVisibility(isUnlocked ? 8 : 0);
        // A new listener is set on every bind, so a recycled row never keeps the previous item or
        // lock state.
        viewHolder.itemView.setOnClickListener(new ToggleClickListener(isUnlocked, listener, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the views found inside the row, so repeated binds of a recycled holder cost a map
     * lookup instead of a findViewById.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public HashMap viewCache;
        public final View containerView;

        public ViewHolder(View containerView) {
            super(containerView);
            if (containerView == null) {
                Intrinsics.checkParameterIsNotNull(containerView, "containerView");
                throw null;
            }
            this.containerView = containerView;
        }

        /**
         * The map is created on first use. On a miss, containerView is searched and the result is
         * stored. A stored null counts as a miss on the next call, so an id with no view is
         * searched again each time.
         */
        public View findCachedViewById(int id) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(Integer.valueOf(id));
            if (view == null) {
                View rootView = this.containerView;
                if (rootView == null) {
                    return null;
                }
                view = rootView.findViewById(id);
                this.viewCache.put(Integer.valueOf(id), view);
            }
            return view;
        }
    }
}
