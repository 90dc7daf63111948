/*
 * Handles two clicks for WallpaperFragment, chosen by index: 0 leaves the screen by navigating up,
 * and 1 saves the favourite state of the wallpaper in view. For 1 it reads the fragment's
 * viewModel and wallpaperId (which bindWallpaper keeps on the current item) and the favorite_cb
 * state, then starts WallpaperFavoriteRoutine with them.
 */
package com.fenrotor.skins.ui.wallpaper;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.wallpaper.WallpaperFavoriteRoutine;

import com.fenrotor.skins.R;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class WallpaperClickListener implements View.OnClickListener {

    public final int index;
    /**
     * Typed as Object and cast to WallpaperFragment in each branch, so any other type fails with
     * ClassCastException on click.
     */
    public final Object fragment;

    public WallpaperClickListener(int index, Object fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                NavHostFragment.findNavController((WallpaperFragment) fragment).navigateUp();
                return;
            }
            case 1: {
                final WallpaperSourceViewModel viewModel = ((WallpaperFragment) fragment).viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                final String wallpaperId = ((WallpaperFragment) fragment).wallpaperId;
                if (wallpaperId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wallpaperId");
                    throw null;
                }
                AppCompatCheckBox checkbox = (AppCompatCheckBox) ((WallpaperFragment) fragment).findCachedViewById(R.id.favorite_cb);
                // A checkbox toggles itself before its click listener runs, so this is the new
                // state the user just chose.
                final boolean isChecked = checkbox.isChecked();
                // The routine is launched in the view model's scope, so it outlives this click. It
                // runs on the IO dispatcher.
                WallpaperFavoriteRoutine routine = new WallpaperFavoriteRoutine(viewModel, wallpaperId, isChecked);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> routine.invoke(continuation));
                return;
            }
            default: {
                // Any index other than 0 or 1 throws NullPointerException on click.
                throw null;
            }
        }
    }

}
