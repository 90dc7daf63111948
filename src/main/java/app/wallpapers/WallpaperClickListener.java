/*
 * Click handler that passes its bound wallpaper's id to the shared callback; WallpapersAdapter
 * creates a new one on every bind.
 */
package app.wallpapers;

import android.view.View;

import app.catalog.model.Wallpaper;

import kotlin.jvm.functions.Function1;

public final class WallpaperClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final Wallpaper wallpaper;

    public final void onClick(View view) {
        listener.invoke(this.wallpaper.id);
    }

    public WallpaperClickListener(Function1 listener, Wallpaper wallpaper) {
        this.listener = listener;
        this.wallpaper = wallpaper;
    }
}
