package app.skins.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.catalog.model.App2;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import g.c.a.m.m.k;

import java.util.HashMap;
import java.util.List;

import r.h;
import r.m.b.l_2;
import r.m.c.i;

/**
 * Binds App2 items to item_app rows. AppsDiffCallback reads items as the old list, so items must
 * still hold the previous list while a diff is computed.
 */
public final class AppsAdapter extends RecyclerView.g_2 {

    public final l_2<String, h> listener;
    public List<App2> items;

    public AppsAdapter(List<App2> items, l_2<? super String, h> listener) {
        if (items == null) {
            i.a("items");
            throw null;
        } else if (listener == null) {
            i.a("listener");
            throw null;
        } else {
            this.items = items;
            this.listener = (l_2<String, h>) listener;
        }
    }

    @Override
    public RecyclerView.c0 a(ViewGroup parent, int viewType) {
        if (parent == null) {
            i.a("parent");
            throw null;
        } else {
            View inflate = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_app, parent, false);
            i.a(inflate, "inflater.inflate(R.layout.item_app, parent, false)");
            return new AppViewHolder(inflate);
        }
    }

    @Override
    public void a(RecyclerView.c0 holder, int position) {
        AppViewHolder holder2 = (AppViewHolder) holder;
        if (holder2 == null) {
            i.a("holder");
            throw null;
        }

        // position must be in 0..items.size()-1, otherwise get throws IndexOutOfBoundsException.
        App2 app = this.items.get(position);
        l_2<String, h> listener = this.listener;
        if (app == null) {
            i.a("app");
            throw null;
        }

        if (listener != null) {
            g.c.a.h load = (g.c.a.h) g.c.a.b.a(
                    (AspectRatioImageView) holder2.cachedView(ViewIds.preview_img))
                    .a(app.image).b();

            ((g.c.a.h) load.a(k.c_3))
                    .a((AspectRatioImageView) holder2.cachedView(ViewIds.preview_img));
            TextView textView = (TextView) holder2.cachedView(ViewIds.title_tv);
            i.a(textView, "title_tv");
            textView.setText(app.name);
            // A new listener is set on every bind, so a recycled holder reports its current item
            // and not the one it held before.
            holder2.a_4.setOnClickListener(new ItemClickListener(listener, app));
        } else {
            i.a("listener");
            throw null;
        }
    }

    /**
     * Count tracks items directly; replacing items without notifying the adapter leaves the
     * displayed rows stale.
     */
    @Override
    public int b() {
        return this.items.size();
    }

    public static final class AppViewHolder extends RecyclerView.c0 {
        public final View containerView;
        public HashMap viewCache;

        public AppViewHolder(View containerView) {
            super(containerView);
            if (containerView != null) {
                this.containerView = containerView;
            } else {
                i.a("containerView");
                throw null;
            }
        }

        /**
         * Each holder keeps its own cache because each owns a different item view. The cache is
         * never cleared, which holds up because containerView is final.
         */
        public View cachedView(int id) {
            View result;
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }

            result = (View) this.viewCache.get(id);
            if (result == null) {
                result = this.containerView;
                if (result == null) {
                    return null;
                }

                result = result.findViewById(id);
                this.viewCache.put(id, result);
            }
            return result;
        }
    }
}
