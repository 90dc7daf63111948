package com.fenrotor.skins.ui.wallpaper;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.fenrotor.skins.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import l.a.m0;

import m.a.a.a.a;

import n.w.u_2;

public final class WallpaperClickListener implements View.OnClickListener {

    public final int index;
    public final Object fragment;

    public WallpaperClickListener(int index, Object fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 is the back button and index 1 is the favorite checkbox. Any other index throws.
        switch (index) {
            case 0: {
                u_2.a((WallpaperFragment) fragment).i();
                return;
            }
            case 1: {
                final WallpaperSourceViewModel viewModel = ((WallpaperFragment) fragment).viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                final String str = ((WallpaperFragment) fragment).wallpaperId;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wallpaperId");
                    throw null;
                }
                AppCompatCheckBox checkbox = (AppCompatCheckBox) ((WallpaperFragment) fragment).findCachedViewById(ViewIds.favorite_cb);
                // The state is read after the click, so it is the value the checkbox has already
                // toggled to. That value is what the routine receives.
                final boolean isChecked = checkbox.isChecked();
                // The routine is launched in the view model's scope, so it outlives this click. It
                // runs on the dispatcher given by m0.b_3.
                u_2.b(a.a(viewModel), m0.b_3, null, new WallpaperFavoriteRoutine(viewModel, str, isChecked, null), 2, null);
                return;
            }
            default: {
                throw null;
            }
        }
    }

}
