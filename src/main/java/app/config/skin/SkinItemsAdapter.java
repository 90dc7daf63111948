package app.config.skin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import app.skins.main.ViewIds;
import app.catalog.model.SkinItem;

import java.util.HashMap;
import java.util.List;

/**
 * Binds each SkinItem to an item_skin_item row. While unlocked is false, each row shows its lock
 * image and shadow.
 */
public final class SkinItemsAdapter extends RecyclerView.Adapter {

    public final r.m.b.l_2<String, r.h> onSkinClick;
    /**
     * Read only when a row is bound. After changing it, the rows must be bound again before locks
     * and click behaviour follow the new value.
     */
    public boolean unlocked;

    public List<SkinItem> items;

    public SkinItemsAdapter(List<SkinItem> items, r.m.b.l_2<? super String, r.h> onSkinClick) {
        if (items == null) {
            r.m.c.i.a("items");
            throw null;
        }
        if (onSkinClick == null) {
            r.m.c.i.a("listener");
            throw null;
        }
        this.items = items;
        this.onSkinClick = (r.m.b.l_2<String, r.h>) onSkinClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            r.m.c.i.a("parent");
            throw null;
        }
        // attachToRoot must stay false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_skin_item, parent, false);
        r.m.c.i.a((Object) view, "inflater.inflate(R.layou\u2026skin_item, parent, false)");
        return new SkinItemsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (viewHolder == null) {
            r.m.c.i.a("holder");
            throw null;
        }
        // A null element in items stops binding with a NullPointerException.
        final SkinItem item = items.get(position);
        r.m.b.l_2<String, r.h> listener = onSkinClick;
        boolean isUnlocked = unlocked;
        if (item == null) {
            r.m.c.i.a("item");
            throw null;
        }
        if (listener == null) {
            r.m.c.i.a("listener");
            throw null;
        }
        g.c.a.i requests = g.c.a.b.a((AspectRatioImageView) viewHolder.findCachedView(ViewIds.item_img));
        ((g.c.a.h) ((g.c.a.h) g.b.a.a.a.a(item.preview, requests))
                .a(g.c.a.m.m.k.c_3)).a((AspectRatioImageView) viewHolder.findCachedView(ViewIds.item_img));
        ImageView lockImg = (ImageView) viewHolder.findCachedView(ViewIds.lock_img);
        r.m.c.i.a((Object) lockImg, "lock_img");
        // 8 is View.GONE and 0 is View.VISIBLE, so the lock is hidden only when unlocked.
        lockImg.setVisibility(isUnlocked ? 8 : 0);
        View shadowView = viewHolder.findCachedView(ViewIds.shadow_view);
        r.m.c.i.a((Object) shadowView, "shadow_view");
        shadowView.setVisibility(isUnlocked ? 8 : 0);
        // The listener captures the unlocked value at bind time, not a live reference to the
        // field.
        viewHolder.itemView.setOnClickListener(new ToggleClickListener(isUnlocked, listener, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public HashMap viewCache;
        public final View containerView;

        public ViewHolder(View containerView) {
            super(containerView);
            if (containerView == null) {
                r.m.c.i.a("containerView");
                throw null;
            }
            this.containerView = containerView;
        }

        /**
         * Looks up a child once and then serves it from the map. A null lookup result is stored
         * but counts as a miss next time.
         */
        public View findCachedView(int i) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(Integer.valueOf(i));
            if (view == null) {
                View rootView = this.containerView;
                if (rootView == null) {
                    return null;
                }
                view = rootView.findViewById(i);
                this.viewCache.put(Integer.valueOf(i), view);
            }
            return view;
        }
    }
}
