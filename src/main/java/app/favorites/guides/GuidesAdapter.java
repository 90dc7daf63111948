/*
 * Shows favorite guides in a RecyclerView. onCreateViewHolder inflates item_guide rows, and
 * onBindViewHolder fills each row's preview image, counts, title, subtitle and checkbox from the
 * guide at that position. Each bind attaches a GuideClickListener that reports the guide's id. The
 * public guides list is replaced by FavoriteGuidesFragment, so binding and the item count follow
 * the latest assignment. GuideViewHolder caches view lookups per id so rebinding skips repeated
 * hierarchy searches.
 */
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


import app.catalog.model.Guide;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.List;

import app.util.Extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GuidesAdapter extends RecyclerView.Adapter {

    /**
     * GuidesDiffCallback treats this field as the old list. It must therefore keep the previous
     * list until the diff has been calculated.
     */
    public List<Guide> guides;
    public final Function1<String, Unit> listener;

    /**
     * Throws if either argument is null. The list is held by reference, not copied.
     */
    public GuidesAdapter(List<Guide> items, Function1<? super String, Unit> listener) {
        if (items == null) {
            Intrinsics.checkParameterIsNotNull(items, "items");
            throw null;
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            throw null;
        }
        this.guides = items;
        this.listener = (Function1<String, Unit>) listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
            throw null;
        }
        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.item_guide, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026tem_guide, parent, false)");
        return new GuideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int pos) {
        GuideViewHolder guideViewHolder = (GuideViewHolder)vh;
        if (guideViewHolder == null) {
            Intrinsics.checkParameterIsNotNull(guideViewHolder, "holder");
            throw null;
        }

        Guide guide = guides.get(pos);
        Function1<String, Unit> listener = this.listener;
        if (guide == null) {
            Intrinsics.checkParameterIsNotNull(guide, "guide");
            throw null;
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            throw null;
        }
        // The preview location is passed through Extensions.path before Glide loads it,
        // center-cropped. Glide's DATA disk strategy stores the source data, so recycled rows
        // reuse it.
        Glide.with(guideViewHolder.findCachedViewById(R.id.preview_img))
                .load(Extensions.path(guide.preview))
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into((AspectRatioImageView)guideViewHolder.findCachedViewById(R.id.preview_img));
        CheckBox checkBox = (AppCompatCheckBox) guideViewHolder.findCachedViewById(R.id.favorite_cb);
        Intrinsics.checkExpressionValueIsNotNull(checkBox, "favorite_cb");
        // Always checked, since this adapter is fed only from the favorite guides query.
        checkBox.setChecked(true);
        TextView favoritesText = (TextView) guideViewHolder.findCachedViewById(R.id.favorites_tv);
        Intrinsics.checkExpressionValueIsNotNull(favoritesText, "favorites_tv");
        // Favorites and views are written as plain decimal text with String.valueOf, not through
        // the formatCount used for games.
        favoritesText.setText(String.valueOf(Extensions.favoritesCount(guide)));
        TextView viewsText = (TextView) guideViewHolder.findCachedViewById(R.id.views_tv);
        Intrinsics.checkExpressionValueIsNotNull(viewsText, "views_tv");
        viewsText.setText(String.valueOf(guide.views));
        TextView titleText = (TextView) guideViewHolder.findCachedViewById(R.id.title_tv);
        Intrinsics.checkExpressionValueIsNotNull(titleText, "title_tv");
        titleText.setText(guide.title);
        TextView descriptionText = (TextView) guideViewHolder.findCachedViewById(R.id.description_tv);
        Intrinsics.checkExpressionValueIsNotNull(descriptionText, "description_tv");
        descriptionText.setText(guide.subtitle);
        // A fresh listener is set on each bind, so a recycled row reports the guide currently at
        // its position.
        guideViewHolder.itemView.setOnClickListener(new GuideClickListener(listener, guide));
    }

    @Override
    public int getItemCount() {
        return this.guides.size();
    }

    /**
     * Holds one inflated item_guide row and caches lookups of its child views.
     */
    public static final class GuideViewHolder extends RecyclerView.ViewHolder {
        public HashMap viewCache;
        public final View containerView;

        public GuideViewHolder(View containerView) {
            super(containerView);
            if (containerView == null) {
                Intrinsics.checkParameterIsNotNull(containerView, "containerView");
                throw null;
            }
            this.containerView = containerView;
        }

        /**
         * Returns the stored view for id, or searches containerView and records the result. A null
         * result is recorded but looks like a miss, so that id is searched again next time.
         */
        public View findCachedViewById(int id) {
            if (this.viewCache== null) {
                this.viewCache= new HashMap();
            }
            View view = (View)this.viewCache.get(id);
            if (view == null) {
                View container = this.containerView;
                if (container == null) {
                    view = null;
                } else {
                    view = container.findViewById(id);
                    this.viewCache.put(id, view);
                }
            }
            return view;
        }
    }




}
