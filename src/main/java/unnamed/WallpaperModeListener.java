package unnamed;

import android.app.WallpaperManager;
import android.view.View;

import app.catalog.model.Wallpaper;

import com.fenrotor.skins.ui.wallpaper.WallpaperFragment;

import app.util.Extensions;

/**
 * Each flag passes a different mode to the permission request: 0 the home screen, 1 the lock screen,
 * 2 both, and 3 mode -1 (see WallpaperTarget).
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
                WallpaperFragment.requestWallpaperPermission((WallpaperFragment)this.owner, (String)this.value, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
                return;
            }
            case 1: {
                WallpaperFragment.requestWallpaperPermission((WallpaperFragment)this.owner, (String)this.value, WallpaperManager.FLAG_LOCK);
                return;
            }
            // Flag 0 falls out of the switch and requests the home screen.
            case 0: 
        }
        WallpaperFragment.requestWallpaperPermission((WallpaperFragment)this.owner, (String)this.value, WallpaperManager.FLAG_SYSTEM);
    }
}
