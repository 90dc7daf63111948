package app.favorites.guides;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import app.skins.core.ViewIds;

import app.catalog.model.Guide;

import g.c.a.m.m.k;

import java.util.HashMap;
import java.util.List;

import n.w.u_2;

import r.h;
import r.m.b.l_2;
import r.m.c.i;

/**
 * Shows favorite guides. The fragment swaps the list only after it has diffed against the current
 * one.
 */
public final class GuidesAdapter extends RecyclerView.Adapter {

    /**
     * This is the old list while a diff runs. It is reassigned after the diff is calculated and
     * before it is dispatched.
     */
    public List<Guide> guides;
    public final l_2<String, h> listener;

    public GuidesAdapter(List<Guide> items, l_2<? super String, h> listener) {
        if (items == null) {
            i.a("items");
            throw null;
        }
        if (listener == null) {
            i.a("listener");
            throw null;
        }
        this.guides = items;
        this.listener = (l_2<String, h>) listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            i.a("parent");
            throw null;
        }
        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.item_guide, viewGroup, false);
        i.a(view, "inflater.inflate(R.layou\u2026tem_guide, parent, false)");
        return new GuideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int pos) {
        GuideViewHolder guideViewHolder = (GuideViewHolder)vh;
        if (guideViewHolder == null) {
            i.a("holder");
            throw null;
        }

        Guide blockWrapper = guides.get(pos);
        l_2<String, h> listener = this.listener;
        if (blockWrapper == null) {
            i.a("guide");
            throw null;
        }
        if (listener == null) {
            i.a("listener");
            throw null;
        }
        // The preview field is converted by a helper before loading; the icon type depends on that
        // helper.
        g.c.a.b.a(guideViewHolder._$_findCachedViewById(ViewIds.preview_img))
                .a(u_2.a(blockWrapper.preview))
                .b()
                .a(k.c_3)
                .a((AspectRatioImageView)guideViewHolder._$_findCachedViewById(ViewIds.preview_img));
        CheckBox checkBox = (AppCompatCheckBox) guideViewHolder._$_findCachedViewById(ViewIds.favorite_cb);
        i.a(checkBox, "favorite_cb");
        // Every item in this list is a favorite, so the box is always checked.
        checkBox.setChecked(true);
        TextView textView = (TextView) guideViewHolder._$_findCachedViewById(ViewIds.favorites_tv);
        i.a(textView, "favorites_tv");
        // The counts are shown as plain numbers, without the formatting used for games.
        textView.setText(String.valueOf(u_2.a(blockWrapper)));
        TextView textView1 = (TextView) guideViewHolder._$_findCachedViewById(ViewIds.views_tv);
        i.a(textView1, "views_tv");
        textView1.setText(String.valueOf(blockWrapper.views));
        TextView textView2 = (TextView) guideViewHolder._$_findCachedViewById(ViewIds.title_tv);
        i.a(textView2, "title_tv");
        textView2.setText(blockWrapper.title);
        TextView textView3 = (TextView) guideViewHolder._$_findCachedViewById(ViewIds.description_tv);
        i.a(textView3, "description_tv");
        textView3.setText(blockWrapper.subtitle);
        // The listener is replaced on each bind, so recycled rows always carry the current guide's
        // id.
        guideViewHolder.itemView.setOnClickListener(new GuideClickListener(listener, blockWrapper));
    }

    @Override
    public int getItemCount() {
        return this.guides.size();
    }

    /**
     * Holds one item_guide row and caches its child views by id.
     */
    public static final class GuideViewHolder extends RecyclerView.ViewHolder {
        public HashMap _$_findViewCache;
        public final View containerView;

        public GuideViewHolder(View containerView) {
            super(containerView);
            if (containerView == null) {
                i.a("containerView");
                throw null;
            }
            this.containerView = containerView;
        }

        /**
         * A null cached entry is treated as a miss, so a missing id is searched for again on each
         * call.
         */
        public View _$_findCachedViewById(int i) {
            if (this._$_findViewCache== null) {
                this._$_findViewCache= new HashMap();
            }
            View view = (View)this._$_findViewCache.get(i);
            if (view == null) {
                View container = this.containerView;
                if (container == null) {
                    view = null;
                } else {
                    view = container.findViewById(i);
                    this._$_findViewCache.put(i, view);
                }
            }
            return view;
        }
    }

    /**
     * Each position gets its own view type, so holders are never reused across positions and every
     * row inflates its own view.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }



}
