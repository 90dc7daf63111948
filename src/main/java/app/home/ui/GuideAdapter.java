/*
 * Shows a list of Guide items in a RecyclerView, with one item_home_guide row per guide.
 * onCreateViewHolder inflates a row into a GuideViewHolder. onBindViewHolder fills that row's
 * preview, title, favorites and views counts from the guide at the given position, then attaches a
 * GuideClickListener that reports the guide's id to the listener given at construction. The public
 * guides field is also the old list that GuideDiffCallback reads during a diff.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import app.catalog.model.Guide;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.util.Extensions;

public final class GuideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the id of the tapped guide.
     */
    public final Function1<String, Unit> listener;
    /**
     * Backing list, not copied from the constructor argument. getItemCount and binding both index
     * into it.
     */
    public List<Guide> guides;

    /**
     * A null list or listener makes checkParameterIsNotNull throw, so the throw null lines are
     * never reached.
     */
    public GuideAdapter(List<Guide> list, Function1<? super String, Unit> listener) {
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(list, "items");
            throw null;
        } else if (listener != null) {
            this.guides = list;
            this.listener = (Function1<String, Unit>) listener;
        } else {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            throw null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup != null) {
            // Passing false for attachToRoot lets the row take layout params from the parent,
            // while RecyclerView attaches it later.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_guide, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026ome_guide, parent, false)");
            return new GuideViewHolder(inflate);
        }
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        throw null;
    }

    @Override
    public int getItemCount() {
        return this.guides.size();
    }

    public static final class GuideViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled lazily; maps view ids to the row's child views.
         */
        public HashMap viewCache;
        public final View containerView;

        public GuideViewHolder(View view) {
            super(view);
            if (view != null) {
                this.containerView = view;
            } else {
                Intrinsics.checkParameterIsNotNull(view, "containerView");
                throw null;
            }
        }

        // Looks up a child view by id once and keeps it for later calls
        public View findCachedViewById(int id) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(id);
            // A missing id yields null, and the stored null does not stop the next call from
            // searching again.
            if (view == null) {
                View container = this.containerView;
                if (container == null) {
                    return null;
                }
                view = container.findViewById(id);
                this.viewCache.put(id, view);
            }
            return view;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null holder passes the cast and is handled in the else branch; a holder of any other
        // class throws ClassCastException.
        GuideViewHolder guideViewHolder = (GuideViewHolder) holder;
        if (guideViewHolder != null) {
            Guide guide = this.guides.get(position);
            Function1<String, Unit> listener = this.listener;
            if (guide == null) {
                Intrinsics.checkParameterIsNotNull(guide, "guide");
                throw null;
            } else if (listener != null) {
                // Unlike games, the preview is passed through Extensions.path before loading instead of
                // being used directly.
                Glide.with((AspectRatioImageView) guideViewHolder.findCachedViewById(R.id.preview_img)).load(Extensions.path(guide.preview)).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).into((AspectRatioImageView) guideViewHolder.findCachedViewById(R.id.preview_img));
                // With DATA, Glide keeps the fetched source data on disk. Loading into the same
                // view cancels a load still pending for the view's earlier guide.
                TextView textView = (TextView) guideViewHolder.findCachedViewById(R.id.title_tv);
                Intrinsics.checkExpressionValueIsNotNull(textView, "title_tv");
                textView.setText(guide.title);
                TextView favoritesView = (TextView) guideViewHolder.findCachedViewById(R.id.favorites_tv);
                Intrinsics.checkExpressionValueIsNotNull(favoritesView, "favorites_tv");
                // Favorites are derived by Extensions.favoritesCount, while views come from the
                // guide's own field; both are formatted with formatCount.
                favoritesView.setText(Extensions.formatCount(Extensions.favoritesCount(guide)));
                TextView viewsView = (TextView) guideViewHolder.findCachedViewById(R.id.views_tv);
                Intrinsics.checkExpressionValueIsNotNull(viewsView, "views_tv");
                viewsView.setText(Extensions.formatCount(guide.views));
                // Replaced on each bind, so a recycled row reports the guide it currently shows.
                guideViewHolder.itemView.setOnClickListener(new GuideClickListener(listener, guide));
            } else {
                Intrinsics.checkParameterIsNotNull(listener, "listener");
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            throw null;
        }
    }
}
