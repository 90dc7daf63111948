/*
 * Click handler that resolves the wallpaper's srcUrl into a path and hands it to
 * WallpaperFragment.downloadWallpaper, either at once or after a permission grant.
 */
package com.fenrotor.skins.ui.wallpaper;

import android.Manifest;
import android.os.Build;
import android.view.View;

import app.catalog.model.Wallpaper;
import app.util.Extensions;

import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

/**
 * The download button: saves the wallpaper's image to Downloads, asking first for the storage
 * permission where the system still needs it (up to Android 9).
 */
public final class WallpaperPermissionClickListener implements View.OnClickListener {
    public final WallpaperFragment fragment;
    public final Wallpaper wallpaper;

    public WallpaperPermissionClickListener(WallpaperFragment fragment, Wallpaper wallpaper) {
        this.fragment = fragment;
        this.wallpaper = wallpaper;
    }

    @Override
    public void onClick(View view) {
        final String path = Extensions.path(wallpaper.srcUrl);
        // From Android 10 (Q) on, the download goes ahead without any permission prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WallpaperFragment.downloadWallpaper(fragment, path);
            return;
        }
        // Passes null for the rationale and the options. Only onGranted is overridden, so a denial
        // does nothing here.
        Permissions.check(fragment.requireContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null,
                new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        WallpaperFragment.downloadWallpaper(fragment, path);
                    }
                });
    }
}
