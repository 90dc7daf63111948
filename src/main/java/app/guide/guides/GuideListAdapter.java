/*
 * Feeds a list of Guide records to a RecyclerView, one item_guide row each. onCreateViewHolder
 * inflates a row into a GuideViewHolder. onBindViewHolder fills the row's preview image, favourite
 * checkbox, favourite and view counts, title and subtitle, then wires a GuideClickListener that
 * reports the guide's id to listener. Child views are fetched through the holder's per-row cache,
 * and GuideDiffCallback reads items as the old list when diffing.
 */
package app.guide.guides;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.model.Guide;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.List;

import app.util.Extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GuideListAdapter extends RecyclerView.Adapter {
    public final Function1<String, Unit> listener;
    /**
     * Public and reassignable; getItemCount and onBindViewHolder read it on every call, so a new
     * list shows only after RecyclerView is notified.
     */
    public List<Guide> items;

    public GuideListAdapter(List<Guide> items, Function1<? super String, Unit> listener) {
        super();
        // checkParameterIsNotNull throws for a null argument, so a null list or listener fails at
        // construction rather than on first bind.
        if (items == null) {
            Intrinsics.checkParameterIsNotNull(items, "items");
            throw null;
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            throw null;
        }
        // The cast only narrows the static type from ? super String to String, and the listener is
        // only ever given guide id strings.
        this.listener = (Function1<String, Unit>) listener;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            throw null;
        }
        // attachToRoot is false because RecyclerView attaches rows itself; passing parent still
        // gives the row its layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide, parent, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) itemView, "inflater.inflate(R.layou\u2026tem_guide, parent, false)");
        return new GuideViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates GuideViewHolder instances.
        GuideViewHolder viewHolder = (GuideViewHolder) holder;
        if (viewHolder == null) {
            Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
            throw null;
        }
        // position comes from RecyclerView and must lie in 0 to items.size() - 1; List.get throws
        // outside that range.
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
        // Loading into the same image view replaces any request still pending from the row's
        // previous guide; DATA keeps the fetched source data on disk, before centerCrop is
        // applied.
        Glide.with((AspectRatioImageView) viewHolder.findCachedViewById(R.id.preview_img)).load(Extensions.path(guide.preview)).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).into((AspectRatioImageView) viewHolder.findCachedViewById(R.id.preview_img));
        CheckBox favorite_cb = (AppCompatCheckBox) viewHolder.findCachedViewById(R.id.favorite_cb);
        Intrinsics.checkExpressionValueIsNotNull((Object) favorite_cb, "favorite_cb");
        // Set on every bind because a recycled row keeps the checked state of the guide it showed
        // before.
        favorite_cb.setChecked(guide.isFavorite);
        TextView favorites_tv = (TextView) viewHolder.findCachedViewById(R.id.favorites_tv);
        Intrinsics.checkExpressionValueIsNotNull((Object) favorites_tv, "favorites_tv");
        // String.valueOf turns the number into text; an int passed to setText would be read as a
        // string resource id instead.
        favorites_tv.setText(String.valueOf(Extensions.favoritesCount(guide)));
        TextView views_tv = (TextView) viewHolder.findCachedViewById(R.id.views_tv);
        Intrinsics.checkExpressionValueIsNotNull((Object) views_tv, "views_tv");
        views_tv.setText(String.valueOf(guide.views));
        TextView title_tv = (TextView) viewHolder.findCachedViewById(R.id.title_tv);
        Intrinsics.checkExpressionValueIsNotNull((Object) title_tv, "title_tv");
        title_tv.setText(guide.title);
        TextView description_tv = (TextView) viewHolder.findCachedViewById(R.id.description_tv);
        Intrinsics.checkExpressionValueIsNotNull((Object) description_tv, "description_tv");
        description_tv.setText(guide.subtitle);
        // A new listener replaces the one from the row's previous bind, so a click reports the
        // guide now shown.
        viewHolder.itemView.setOnClickListener(new GuideClickListener(listener, guide));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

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

        // Looks up a child view by id once and caches it.
        public View findCachedViewById(int id) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(Integer.valueOf(id));
            // A missing id is stored as null, so the next call for it searches the view tree
            // again.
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
