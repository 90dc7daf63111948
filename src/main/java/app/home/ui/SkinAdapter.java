/*
 * Shows a list of Skin items in a RecyclerView, with one item_home_skin row per skin.
 * onCreateViewHolder inflates a row into a SkinViewHolder. onBindViewHolder loads the skin's
 * preview and fills its favorites and downloads counts, then attaches a SkinClickListener that
 * reports the skin's id to the listener. No title is set on skin rows. The public skins field is
 * also the old list that SkinDiffCallback compares against.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import app.catalog.model.Skin;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.util.Extensions;

public final class SkinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the id of the tapped skin.
     */
    public final Function1<String, Unit> listener;
    /**
     * Backing list, stored as passed in. Binding and getItemCount index into it directly.
     */
    public List<Skin> skins;

    /**
     * checkParameterIsNotNull throws when its argument is null, so the following throw null lines
     * are never reached.
     */
    public SkinAdapter(List<Skin> list, Function1<? super String, Unit> listener) {
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(list, "items");
            throw null;
        } else if (listener != null) {
            this.skins = list;
            this.listener = (Function1<String, Unit>) listener;
        } else {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            throw null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup != null) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_skin, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026home_skin, parent, false)");
            return new SkinViewHolder(inflate);
        }
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        throw null;
    }

    @Override
    public int getItemCount() {
        return this.skins.size();
    }

    public static final class SkinViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created on first use; caches child views by id.
         */
        public HashMap viewCache;
        public final View containerView;

        public SkinViewHolder(View view) {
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
            // A null from findViewById is cached as well, and it triggers a new search on the next
            // call.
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
        // The cast precedes the null check. A null holder falls to the else branch, while a
        // foreign holder type throws ClassCastException.
        SkinViewHolder skinViewHolder = (SkinViewHolder) holder;
        if (skinViewHolder != null) {
            Skin skin = this.skins.get(position);
            Function1<String, Unit> listener = this.listener;
            if (skin == null) {
                Intrinsics.checkParameterIsNotNull(skin, "skin");
                throw null;
            } else if (listener != null) {
                RequestManager requestManager = Glide.with((AspectRatioImageView) skinViewHolder.findCachedViewById(R.id.preview_img));
                // No centerCrop is applied here, unlike the game and guide rows. DATA caches the
                // fetched source data, and loading into the view replaces any pending load from
                // the row's previous skin.
                requestManager.load(skin.preview).diskCacheStrategy(DiskCacheStrategy.DATA).into((AspectRatioImageView) skinViewHolder.findCachedViewById(R.id.preview_img));
                TextView textView = (TextView) skinViewHolder.findCachedViewById(R.id.favorites_tv);
                Intrinsics.checkExpressionValueIsNotNull(textView, "favorites_tv");
                // The counts are shown with String.valueOf, not the Extensions.formatCount formatting that the game
                // and guide rows use.
                textView.setText(String.valueOf(Extensions.favoritesCount(skin)));
                TextView downloadsView = (TextView) skinViewHolder.findCachedViewById(R.id.downloads_tv);
                Intrinsics.checkExpressionValueIsNotNull(downloadsView, "downloads_tv");
                // For example, 1500 downloads are shown as "1500".
                downloadsView.setText(String.valueOf(skin.downloads));
                // Set on each bind so a recycled row reports the skin it now shows.
                skinViewHolder.itemView.setOnClickListener(new SkinClickListener(listener, skin));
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
