/*
 * Feeds a list of related Guide records to a RecyclerView using the item_guide_similar layout.
 * onCreateViewHolder builds SimilarGuideViewHolder rows. onBindViewHolder fills the preview image,
 * title, favourite count and view count, then wires a SimilarGuideClickListener that reports the
 * guide's id to listener. Unlike the main guides list, it shows no favourite checkbox or subtitle,
 * and SimilarGuidesDiffCallback reads items as the old list.
 */
package app.guide.similar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.catalog.model.Guide;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import java.util.HashMap;
import java.util.List;

import app.util.Extensions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SimilarGuidesAdapter extends RecyclerView.Adapter {
    public final Function1<String, Unit> listener;
    /**
     * Public and reassignable; bind and count read it on every call, so a new list appears only
     * after RecyclerView is notified.
     */
    public List<Guide> items;

    public SimilarGuidesAdapter(List<Guide> items, Function1<? super String, Unit> listener) {
        super();
        // A null list or listener throws here through checkParameterIsNotNull.
        if (items == null) {
            Intrinsics.checkParameterIsNotNull(items, "items");
            throw null;
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            throw null;
        }
        // The cast only narrows the static type; the listener is only ever given guide id strings.
        this.listener = (Function1<String, Unit>) listener;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            throw null;
        }
        // RecyclerView attaches the row itself, so attachToRoot is false; parent still supplies
        // the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide_similar, parent, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) itemView, "inflater.inflate(R.layou\u2026e_similar, parent, false)");
        return new SimilarGuideViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so the cast holds.
        SimilarGuideViewHolder viewHolder = (SimilarGuideViewHolder) holder;
        if (viewHolder == null) {
            Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
            throw null;
        }
        // List.get throws if position is outside 0 to items.size() - 1.
        Guide guide = this.items.get(position);
        Function1<String, Unit> listener = this.listener;
        if (guide == null) {
            Intrinsics.checkParameterIsNotNull(guide, "guide");
            throw null;
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            throw null;
        }
        // Loading into the same view drops the request left over from the row's previous guide;
        // DiskCacheStrategy.DATA stores the fetched source data before the crop.
        Glide.with((AspectRatioImageView) viewHolder.findCachedViewById(R.id.preview_img)).load(Extensions.path(guide.preview)).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).into((AspectRatioImageView) viewHolder.findCachedViewById(R.id.preview_img));
        TextView title_tv = (TextView) viewHolder.findCachedViewById(R.id.title_tv);
        Intrinsics.checkExpressionValueIsNotNull((Object) title_tv, "title_tv");
        title_tv.setText(guide.title);
        TextView favorites_tv = (TextView) viewHolder.findCachedViewById(R.id.favorites_tv);
        Intrinsics.checkExpressionValueIsNotNull((Object) favorites_tv, "favorites_tv");
        // Shows the favourites count the same way as the guides list.
        favorites_tv.setText(String.valueOf(Extensions.favoritesCount(guide)));
        TextView views_tv = (TextView) viewHolder.findCachedViewById(R.id.views_tv);
        Intrinsics.checkExpressionValueIsNotNull((Object) views_tv, "views_tv");
        // String.valueOf is needed here; an int passed to setText would be taken as a string
        // resource id.
        views_tv.setText(String.valueOf(guide.views));
        // The listener is replaced on every bind, so a recycled row reports the guide it now
        // shows.
        viewHolder.itemView.setOnClickListener(new SimilarGuideClickListener(listener, guide));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Row holder that caches child views by id in viewCache, which is created on the first lookup.
     */
    public static final class SimilarGuideViewHolder extends RecyclerView.ViewHolder {
        public HashMap viewCache;
        public final View containerView;

        public SimilarGuideViewHolder(View containerView) {
            super(containerView);
            if (containerView == null) {
                Intrinsics.checkParameterIsNotNull(containerView, "containerView");
                throw null;
            }
            this.containerView = containerView;
        }

        // Looks up a child view by id once and caches it.
        public View findCachedViewById(int id) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(Integer.valueOf(id));
            // A missing id is cached as null, so later calls search the container again.
            if (view == null) {
                View containerView = this.containerView;
                if (containerView == null) {
                    return null;
                }
                View found = containerView.findViewById(id);
                this.viewCache.put(Integer.valueOf(id), found);
                return found;
            }
            return view;
        }
    }
}
