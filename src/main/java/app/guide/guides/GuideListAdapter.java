package app.guide.guides;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.catalog.model.Guide;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import g.c.a.m.m.k;

import java.util.HashMap;
import java.util.List;

import n.w.u_2;

import r.h;
import r.m.b.l_2;
import r.m.c.i;

/**
 * Adapter for the full guides list, showing a favorite state and a description for each guide.
 */
public final class GuideListAdapter extends RecyclerView.Adapter {
    public final l_2<String, h> listener;
    public List<Guide> items;

    public GuideListAdapter(List<Guide> items, l_2<? super String, h> listener) {
        super();
        if (items == null) {
            i.a("items");
            throw null;
        }
        if (listener == null) {
            i.a("listener");
            throw null;
        }
        this.listener = (l_2<String, h>) listener;
        this.items = items;
    }

    /**
     * Each position has its own view type, so rows are only reused at the same position, never
     * across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            i.a("parent");
            throw null;
        }
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide, parent, false);
        i.a((Object) inflate, "inflater.inflate(R.layou\u2026tem_guide, parent, false)");
        return new GuideViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GuideViewHolder viewHolder = (GuideViewHolder) holder;
        if (viewHolder == null) {
            i.a("holder");
            throw null;
        }
        // position must be within items or the lookup throws.
        Guide guide = this.items.get(position);
        l_2<String, h> listener = this.listener;
        if (guide == null) {
            i.a("guide");
            throw null;
        }
        if (listener == null) {
            i.a("listener");
            throw null;
        }
        ((g.c.a.h) ((g.c.a.h) g.c.a.b.a((AspectRatioImageView) viewHolder.findCachedView(ViewIds.preview_img)).a(u_2.a(guide.preview)).b()).a(k.c_3))
                .a((AspectRatioImageView) viewHolder.findCachedView(ViewIds.preview_img));
        CheckBox favorite_cb = (AppCompatCheckBox) viewHolder.findCachedView(ViewIds.favorite_cb);
        i.a((Object) favorite_cb, "favorite_cb");
        // Sets the checkbox from the model on every bind, so a recycled row never keeps a stale
        // checked state.
        favorite_cb.setChecked(guide.isFavorite);
        TextView favorites_tv = (TextView) viewHolder.findCachedView(ViewIds.favorites_tv);
        i.a((Object) favorites_tv, "favorites_tv");
        // The favorites count comes from a helper call on the whole guide, not from a field read
        // directly.
        favorites_tv.setText(String.valueOf(u_2.a(guide)));
        TextView views_tv = (TextView) viewHolder.findCachedView(ViewIds.views_tv);
        i.a((Object) views_tv, "views_tv");
        views_tv.setText(String.valueOf(guide.views));
        TextView title_tv = (TextView) viewHolder.findCachedView(ViewIds.title_tv);
        i.a((Object) title_tv, "title_tv");
        title_tv.setText(guide.title);
        TextView description_tv = (TextView) viewHolder.findCachedView(ViewIds.description_tv);
        i.a((Object) description_tv, "description_tv");
        description_tv.setText(guide.subtitle);
        // Replaced on every bind, so the click always reports the guide currently bound.
        viewHolder.itemView.setOnClickListener(new GuideClickListener(listener, guide));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Holder that caches child views by id to skip repeated findViewById calls.
     */
    public static final class GuideViewHolder extends RecyclerView.ViewHolder {
        public HashMap viewCache;
        public final View containerView;

        public GuideViewHolder(View containerView) {
            super(containerView);
            if (containerView == null) {
                i.a("containerView");
                throw null;
            }
            this.containerView = containerView;
        }

        // Looks up a child view by id once and caches it.
        public View findCachedView(int id) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(Integer.valueOf(id));
            // A cached null reads as a miss, so a view that is not found is searched for again on
            // each call.
            if (view == null) {
                View containerView = this.containerView;
                if (containerView == null) {
                    return null;
                }
                View findViewById = containerView.findViewById(id);
                this.viewCache.put(Integer.valueOf(id), findViewById);
                return findViewById;
            }
            return view;
        }
    }
}
