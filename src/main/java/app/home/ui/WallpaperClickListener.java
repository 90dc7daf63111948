/*
 * Forwards a tap on a wallpaper row to the adapter's listener with that wallpaper's id. The
 * wallpaper is captured at bind time, so the id stays tied to the wallpaper shown when the
 * listener was set.
 */
package app.home.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.catalog.model.Wallpaper;

public final class WallpaperClickListener implements View.OnClickListener {
    public final Function1<? super String, Unit> listener;
    public final Wallpaper wallpaper;

    public WallpaperClickListener(Function1<? super String, Unit> listener, Wallpaper wallpaper) {
        this.listener = listener;
        this.wallpaper = wallpaper;
    }

    @Override
    public final void onClick(View view) {
        this.listener.invoke(this.wallpaper.id);
    }
}
