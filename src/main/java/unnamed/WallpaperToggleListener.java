/*
 * Handles two kinds of click for the WallpaperFragment held in fragment. Flag 1 flips the
 * fragment's isFavorite field and restyles the setup views to match the new value. Flag 0 falls
 * past the switch and opens a fixed external URL through the root activity.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.wallpaper.WallpaperFragment;

import app.util.Extensions;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperToggleListener implements View.OnClickListener {
    // selects which of the merged click actions this instance performs
    public final int flag;
    public final Object fragment;

    public WallpaperToggleListener(int flag, Object fragment) {
        this.flag = flag;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.flag) {
            default: {
                // Flags other than 0 and 1 throw a NullPointerException.
                throw null;
            }
            case 1: {
                int resId;
                // XOR with true negates the value, so false becomes true. It is written back
                // before the views change so that the field and the views agree.
                boolean isFavorite = true ^ ((WallpaperFragment)this.fragment).isFavorite;
                ((WallpaperFragment)this.fragment).isFavorite = isFavorite;
                view = (LinearLayout)((WallpaperFragment)this.fragment).findCachedViewById(R.id.setup_wrap);
                // If the setup_wrap lookup returned null, this throws instead of calling
                // setVisibility.
                Intrinsics.checkExpressionValueIsNotNull(view, "setup_wrap");
                // true shows setup_wrap, and false hides it without keeping its space in the
                // layout.
                view.setVisibility(isFavorite ? View.VISIBLE : View.GONE);
                WallpaperFragment wallpaperFragment = (WallpaperFragment)this.fragment;
                FloatingActionButton button = (FloatingActionButton)wallpaperFragment.findCachedViewById(R.id.setup_fab);
                Intrinsics.checkExpressionValueIsNotNull(button, "setup_fab");
                // true gives the button an accent background and false a white one.
                resId = isFavorite ? R.color.color_accent : R.color.white;
                int color = Extensions.colorInt(wallpaperFragment, resId);
                ColorStateList tint = ColorStateList.valueOf(color);
                button.setBackgroundTintList(tint);
                button = (FloatingActionButton)wallpaperFragment.findCachedViewById(R.id.setup_fab);
                // The icon color is the opposite of the background: a white icon on accent when
                // true, an accent icon on white when false.
                resId = isFavorite ? R.drawable.ic_landscape_white_24dp : R.drawable.ic_landscape_accent_24dp;
                button.setImageResource(resId);
                return;
            }
            case 0: 
        }
        // Flag 0 reaches here and opens the same fixed URL on every click, whatever the wallpaper.
        Extensions.rootActivity((WallpaperFragment)this.fragment).openUrl("https://discord.gg/INVITE_CODE");
    }
}
