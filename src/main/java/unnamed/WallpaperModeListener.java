package unnamed;

import android.view.View;

import app.catalog.model.Wallpaper;

import com.fenrotor.skins.ui.wallpaper.WallpaperFragment;

import app.util.Extensions;

/**
 * Each flag passes a different mode to the permission request: 0→1, 1→2, 2→3, and 3→-1.
 */
public final class WallpaperModeListener
implements View.OnClickListener {
    // selects which of the merged click actions this instance performs
    public final int flag;
    public final Object owner;
    public final Object value;

    public WallpaperModeListener(int flag, Object owner, Object value) {
        this.flag = flag;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.flag) {
            default: {
                throw null;
            }
            case 3: {
                // Only flag 3 takes a Wallpaper and derives its string from srcUrl; the others
                // expect value to already be a String.
                WallpaperFragment.requestWallpaperPermission((WallpaperFragment)this.owner, Extensions.path(((Wallpaper)this.value).srcUrl), -1);
                return;
            }
            case 2: {
                WallpaperFragment.requestWallpaperPermission((WallpaperFragment)this.owner, (String)this.value, 3);
                return;
            }
            case 1: {
                WallpaperFragment.requestWallpaperPermission((WallpaperFragment)this.owner, (String)this.value, 2);
                return;
            }
            // Flag 0 falls out of the switch and requests mode 1.
            case 0: 
        }
        WallpaperFragment.requestWallpaperPermission((WallpaperFragment)this.owner, (String)this.value, 1);
    }
}
