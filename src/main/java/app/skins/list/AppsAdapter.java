/*
 * Shows apps as rows with a preview image and a title, and reports the url of a tapped app to a
 * listener given at construction. onCreateViewHolder inflates item_app into an AppViewHolder,
 * whose cachedView keeps child lookups by id. onBindViewHolder loads the image with Glide, sets
 * the title and attaches an ItemClickListener for that row's app.
 */
package app.skins.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.catalog.model.App;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds App items to item_app rows. AppsDiffCallback reads items as the old list, so items must
 * still hold the previous list while a diff is computed.
 */
public final class AppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the url of the tapped app.
     */
    public final Function1<String, Unit> listener;
    /**
     * getItemCount and onBindViewHolder read this field directly, so after replacing it the
     * adapter has to be notified, for example by dispatching a DiffUtil result.
     */
    public List<App> items;

    public AppsAdapter(List<App> items, Function1<? super String, Unit> listener) {
        if (items == null) {
            Intrinsics.checkParameterIsNotNull(items, "items");
            throw null;
        } else if (listener == null) {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            throw null;
        } else {
            this.items = items;
            // The cast narrows the wildcard type to the field's type.
            this.listener = (Function1<String, Unit>) listener;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            throw null;
        } else {
            // attachToRoot is false because RecyclerView attaches row views itself.
            View inflate = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_app, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layout.item_app, parent, false)");
            return new AppViewHolder(inflate);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders come only from onCreateViewHolder, so they are always AppViewHolder.
        AppViewHolder appHolder = (AppViewHolder) holder;
        if (appHolder == null) {
            Intrinsics.checkParameterIsNotNull(appHolder, "holder");
            throw null;
        }

        App app = this.items.get(position);
        Function1<String, Unit> listener = this.listener;
        if (app == null) {
            Intrinsics.checkParameterIsNotNull(app, "app");
            throw null;
        }

        if (listener != null) {
            // Glide.with(view) ties the request to that view, and into() on a recycled view
            // cancels its earlier load. DiskCacheStrategy.DATA caches the downloaded source, so
            // the center crop is redone from the cached data on each bind.
            Glide.with(
                    (AspectRatioImageView) appHolder.cachedView(R.id.preview_img))
                    .load(app.image).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into((AspectRatioImageView) appHolder.cachedView(R.id.preview_img));
            TextView textView = (TextView) appHolder.cachedView(R.id.title_tv);
            Intrinsics.checkExpressionValueIsNotNull(textView, "title_tv");
            textView.setText(app.name);
            // A new listener is attached on every bind, so a recycled row reports the app it
            // currently shows.
            appHolder.itemView.setOnClickListener(new ItemClickListener(listener, app));
        } else {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            throw null;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        public final View containerView;
        public HashMap viewCache;

        public AppViewHolder(View containerView) {
            super(containerView);
            if (containerView != null) {
                this.containerView = containerView;
            } else {
                Intrinsics.checkParameterIsNotNull(containerView, "containerView");
                throw null;
            }
        }

        /**
         * Same lookup-and-store scheme as DocsDialog.cachedView, but searching containerView.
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
