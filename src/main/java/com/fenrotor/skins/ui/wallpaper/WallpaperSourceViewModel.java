package com.fenrotor.skins.ui.wallpaper;

import androidx.lifecycle.ViewModel;

/**
 * View model of the wallpaper page: its repository gives a category's wallpapers, and its scope
 * runs the favourite writes.
 */
public final class WallpaperSourceViewModel extends ViewModel {
    /**
     * The shared singleton, so every view model reads through one repository.
     */
    public final WallpaperRepository repository = WallpaperRepository.INSTANCE;
}
