package app.home.ui;

import android.view.View;

import app.catalog.model.Wallpaper;

/**
 * Click handler for a wallpaper row. It passes only the wallpaper's id to the listener.
 */
public final class WallpaperClickListener implements View.OnClickListener {
    public final r.m.b.l_2<? super String, r.h> listener;
    public final Wallpaper wallpaper;

    public WallpaperClickListener(r.m.b.l_2<? super String, r.h> listener, Wallpaper wallpaper) {
        this.listener = listener;
        this.wallpaper = wallpaper;
    }

    @Override
    public final void onClick(View view) {
        this.listener.b(this.wallpaper.id);
    }
}
