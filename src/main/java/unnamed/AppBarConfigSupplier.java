/*
 * Maps each screen to the toolbar and bottom bar layout shown for it. Fourteen shared instances
 * are created once in the static block, each with a fixed flag, and any of them can be passed
 * wherever a Kotlin Function0 is expected. invoke() switches on the flag and checks that the
 * matching fragment's Companion is not null. It then returns a new AppBarConfig that pairs either
 * a DefaultToolbar or a CustomToolbar with either the default bottom bar or a SelectedBottomBar
 * naming one bottom-navigation page.
 */
package unnamed;

import app.config.AppBarConfig;
import app.config.BottomBarConfig;
import app.config.ToolbarConfig;
import app.config.skin.ShowTutorialAction;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.about.AboutFragment;
import com.fenrotor.skins.ui.apps.AppsFragment;
import com.fenrotor.skins.ui.favorite.FavoriteFragment;
import com.fenrotor.skins.ui.game.GameFragment;
import com.fenrotor.skins.ui.games.GamesPagerFragment;
import com.fenrotor.skins.ui.guide.GuideFragment;
import com.fenrotor.skins.ui.guides.GuidesFragment;
import com.fenrotor.skins.ui.home.HomeFragment;
import com.fenrotor.skins.ui.britenix.RobuxGuideFragment;
import com.fenrotor.skins.ui.rguides.RobuxGuidesFragment;
import com.fenrotor.skins.ui.skin.SkinSliderFragment;
import com.fenrotor.skins.ui.skins.SkinsPagerFragment;
import com.fenrotor.skins.ui.wallpaper.WallpaperFragment;
import com.fenrotor.skins.ui.wallpapers.WallpapersPagerFragment;

/**
 * One supplier per screen; invoke() builds that screen's toolbar and bottom bar configuration, picked
 * by flag.
 */
public final class AppBarConfigSupplier
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function0 {
    /**
     * An instance built elsewhere with the same flag behaves exactly like the shared one, because
     * invoke() reads nothing but flag.
     */
    public static final AppBarConfigSupplier ABOUT;
    public static final AppBarConfigSupplier APPS;
    public static final AppBarConfigSupplier FAVORITE;
    public static final AppBarConfigSupplier GAME;
    public static final AppBarConfigSupplier GAMES;
    public static final AppBarConfigSupplier GUIDE;
    public static final AppBarConfigSupplier GUIDES;
    public static final AppBarConfigSupplier HOME;
    public static final AppBarConfigSupplier ROBUX_GUIDE;
    public static final AppBarConfigSupplier ROBUX_GUIDES;
    public static final AppBarConfigSupplier SKINS;
    public static final AppBarConfigSupplier SKIN_SLIDER;
    public static final AppBarConfigSupplier WALLPAPER;
    public static final AppBarConfigSupplier WALLPAPERS;
    // selects which screen's bar configuration invoke() returns
    public final int flag;

    static {
        // Flag values are not alphabetical: FAVORITE is 0, GUIDE is 13, and invoke() switches on these
        // numbers.
        FAVORITE = new AppBarConfigSupplier(0);
        APPS = new AppBarConfigSupplier(1);
        ROBUX_GUIDES = new AppBarConfigSupplier(2);
        ROBUX_GUIDE = new AppBarConfigSupplier(3);
        ABOUT = new AppBarConfigSupplier(4);
        HOME = new AppBarConfigSupplier(5);
        SKINS = new AppBarConfigSupplier(6);
        SKIN_SLIDER = new AppBarConfigSupplier(7);
        GAMES = new AppBarConfigSupplier(8);
        GAME = new AppBarConfigSupplier(9);
        WALLPAPERS = new AppBarConfigSupplier(10);
        WALLPAPER = new AppBarConfigSupplier(11);
        GUIDES = new AppBarConfigSupplier(12);
        GUIDE = new AppBarConfigSupplier(13);
    }

    /**
     * super(0) gives the Lambda base an arity of zero, which matches the no-argument invoke() of
     * Function0.
     */
    public AppBarConfigSupplier(int flag) {
        super(0);
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // companion is read only for the null check in each case, and its value never reaches the
        // returned config.
        Object companion;
        switch (this.flag) {
            default: {
                // A flag outside 0 to 13 ends here; throw null raises a NullPointerException.
                throw null;
            }
            case 13: {
                companion = GuideFragment.Companion;
                // A null Companion throws a NullPointerException instead of returning a config,
                // and every case has the same check.
                if (companion != null) {
                    // Flags 13, 11 and 3 build their config entirely from defaults: DefaultToolbar
                    // with DefaultBottomBar, so no bottom page is selected.
                    return new AppBarConfig(ToolbarConfig.DefaultToolbar.DEFAULT, BottomBarConfig.DefaultBottomBar.DEFAULT);
                }
                throw null;
            }
            case 12: {
                companion = GuidesFragment.Companion;
                if (companion != null) {
                    // The guides list passes its title with flags true, false, false, false; the
                    // trailing 32 is passed unchanged, as in every CustomToolbar call here except
                    // flag 7.
                    return new AppBarConfig(new ToolbarConfig.CustomToolbar(R.string.title_guides, true, false, false, false, null, 32), BottomBarConfig.DefaultBottomBar.DEFAULT);
                }
                throw null;
            }
            case 11: {
                companion = WallpaperFragment.Companion;
                if (companion != null) {
                    return new AppBarConfig(ToolbarConfig.DefaultToolbar.DEFAULT, BottomBarConfig.DefaultBottomBar.DEFAULT);
                }
                throw null;
            }
            case 10: {
                companion = WallpapersPagerFragment.Companion;
                if (companion != null) {
                    // Flags 10, 8 and 6 all pass the same flags, true, true, true, false, and
                    // differ only in their title resource.
                    return new AppBarConfig(new ToolbarConfig.CustomToolbar(R.string.title_wallpapers, true, true, true, false, null, 32), BottomBarConfig.DefaultBottomBar.DEFAULT);
                }
                throw null;
            }
            case 9: {
                companion = GameFragment.Companion;
                if (companion != null) {
                    // A null title means no string resource is supplied for this screen's toolbar.
                    return new AppBarConfig(new ToolbarConfig.CustomToolbar(null, true, false, false, false, null, 32), BottomBarConfig.DefaultBottomBar.DEFAULT);
                }
                throw null;
            }
            case 8: {
                companion = GamesPagerFragment.Companion;
                if (companion != null) {
                    return new AppBarConfig(new ToolbarConfig.CustomToolbar(R.string.title_games, true, true, true, false, null, 32), BottomBarConfig.DefaultBottomBar.DEFAULT);
                }
                throw null;
            }
            case 7: {
                companion = SkinSliderFragment.Companion;
                if (companion != null) {
                    // Only this case passes six arguments with no trailing 32. It supplies true in
                    // the fifth position and ShowTutorialAction.INSTANCE where every other call
                    // passes null.
                    return new AppBarConfig(new ToolbarConfig.CustomToolbar(null, true, false, false, true, ShowTutorialAction.INSTANCE), BottomBarConfig.DefaultBottomBar.DEFAULT);
                }
                throw null;
            }
            case 6: {
                companion = SkinsPagerFragment.Companion;
                if (companion != null) {
                    return new AppBarConfig(new ToolbarConfig.CustomToolbar(R.string.title_skins, true, true, true, false, null, 32), BottomBarConfig.DefaultBottomBar.DEFAULT);
                }
                throw null;
            }
            case 5: {
                companion = HomeFragment.Companion;
                if (companion != null) {
                    // Flags 5, 4, 2, 1 and 0 each select their own bottom page through
                    // SelectedBottomBar; every other flag keeps DefaultBottomBar.
                    return new AppBarConfig(new ToolbarConfig.CustomToolbar(R.string.title_home, false, false, true, false, null, 32), new BottomBarConfig.SelectedBottomBar(R.id.page_home));
                }
                throw null;
            }
            case 4: {
                companion = AboutFragment.Companion;
                if (companion != null) {
                    // Flags 4, 2 and 1 share the all-false flag pattern and differ in title and
                    // selected page.
                    return new AppBarConfig(new ToolbarConfig.CustomToolbar(R.string.title_about, false, false, false, false, null, 32), new BottomBarConfig.SelectedBottomBar(R.id.page_about));
                }
                throw null;
            }
            case 3: {
                companion = RobuxGuideFragment.Companion;
                if (companion != null) {
                    return new AppBarConfig(ToolbarConfig.DefaultToolbar.DEFAULT, BottomBarConfig.DefaultBottomBar.DEFAULT);
                }
                throw null;
            }
            case 2: {
                companion = RobuxGuidesFragment.Companion;
                if (companion != null) {
                    return new AppBarConfig(new ToolbarConfig.CustomToolbar(R.string.title_robux, false, false, false, false, null, 32), new BottomBarConfig.SelectedBottomBar(R.id.page_robux));
                }
                throw null;
            }
            case 1: {
                companion = AppsFragment.Companion;
                if (companion != null) {
                    return new AppBarConfig(new ToolbarConfig.CustomToolbar(R.string.title_apps, false, false, false, false, null, 32), new BottomBarConfig.SelectedBottomBar(R.id.page_apps));
                }
                throw null;
            }
            // Case 0 has no body, so it leaves the switch and falls through to the favorite branch
            // below.
            case 0: 
        }
        companion = FavoriteFragment.Companion;
        if (companion != null) {
            // Favorite passes false, true, true, false, which no other flag uses, and selects
            // page_favorite.
            return new AppBarConfig(new ToolbarConfig.CustomToolbar(R.string.title_favorite, false, true, true, false, null, 32), new BottomBarConfig.SelectedBottomBar(R.id.page_favorite));
        }
        throw null;
    }
}
