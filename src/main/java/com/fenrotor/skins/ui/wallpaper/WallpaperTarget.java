/*
 * Glide target that converts the loaded drawable with WallpaperFragment.toBitmap and hands it to
 * WallpaperManager.
 */
package com.fenrotor.skins.ui.wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.IOException;

/**
 * Receives the loaded wallpaper image and sets it through WallpaperManager. `mode` is the
 * WallpaperManager flag set: 1 home screen, 2 lock screen, 3 both; -1 sets it the pre-N way.
 */
public final class WallpaperTarget extends CustomTarget<Drawable> {
    public final WallpaperFragment fragment;
    public final int mode;

    public WallpaperTarget(WallpaperFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Bitmap bitmap = WallpaperFragment.toBitmap(fragment, resource);
        WallpaperManager manager = WallpaperManager.getInstance(fragment.requireContext());
        try {
            // Before Android 7 (N) there is no flags overload, so the single-argument call is
            // used, as it also is for mode -1.
            if (mode == -1 || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                manager.setBitmap(bitmap);
            } else {
                // A null crop hint uses the whole bitmap, true allows backup, and mode selects the
                // screens.
                manager.setBitmap(bitmap, null, true, mode);
            }
        } catch (IOException e) {
            // A failure is only logged; the user is not told.
            Log.e("WallpaperTarget", "setting the wallpaper failed", e);
        }
    }

    /**
     * Nothing to release, as the bitmap is not kept after onResourceReady.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
