package com.fenrotor.skins.ui.wallpaper;

import com.nabinbhandari.android.permissions.PermissionHandler;

/**
 * Runs once the wallpaper permission is granted: loads the image, which then becomes the
 * wallpaper of the screens given by `mode` (see WallpaperTarget).
 */
public final class WallpaperApplyRunnable extends PermissionHandler {
    public final WallpaperFragment fragment;
    public final String wallpaperPath;
    public final int mode;

    public WallpaperApplyRunnable(WallpaperFragment fragment, String wallpaperPath, int mode) {
        this.fragment = fragment;
        this.wallpaperPath = wallpaperPath;
        this.mode = mode;
    }

    /**
     * Only the grant is handled; onDenied is not overridden, so a refusal leaves the wallpaper as
     * it was.
     */
    @Override
    public void onGranted() {
        // Runs with the path and mode fixed when the handler was built, not the fragment's current
        // values.
        WallpaperFragment.loadWallpaperImage(fragment, wallpaperPath, mode);
    }
}
