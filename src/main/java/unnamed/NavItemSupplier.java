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
 * One supplier per screen; a() builds that screen's toolbar and bottom bar configuration, picked
 * by flag.
 */
public final class NavItemSupplier
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function0 {
    public static final NavItemSupplier ABOUT;
    public static final NavItemSupplier APPS;
    public static final NavItemSupplier FAVORITE;
    public static final NavItemSupplier GAME;
    public static final NavItemSupplier GAMES;
    public static final NavItemSupplier GUIDE;
    public static final NavItemSupplier GUIDES;
    public static final NavItemSupplier HOME;
    public static final NavItemSupplier ROBUX_GUIDE;
    public static final NavItemSupplier ROBUX_GUIDES;
    public static final NavItemSupplier SKINS;
    public static final NavItemSupplier SKIN_SLIDER;
    public static final NavItemSupplier WALLPAPER;
    public static final NavItemSupplier WALLPAPERS;
    // selects which screen's bar configuration a() returns
    public final int $flag;

    static {
        // Flag values are not alphabetical: FAVORITE is 0, GUIDE is 13, and a() switches on these
        // numbers.
        FAVORITE = new NavItemSupplier(0);
        APPS = new NavItemSupplier(1);
        ROBUX_GUIDES = new NavItemSupplier(2);
        ROBUX_GUIDE = new NavItemSupplier(3);
        ABOUT = new NavItemSupplier(4);
        HOME = new NavItemSupplier(5);
        SKINS = new NavItemSupplier(6);
        SKIN_SLIDER = new NavItemSupplier(7);
        GAMES = new NavItemSupplier(8);
        GAME = new NavItemSupplier(9);
        WALLPAPERS = new NavItemSupplier(10);
        WALLPAPER = new NavItemSupplier(11);
        GUIDES = new NavItemSupplier(12);
        GUIDE = new NavItemSupplier(13);
    }

    public NavItemSupplier(int n2) {
        super(0);
        this.$flag = n2;
    }

    @Override
    public final Object invoke() {
        Object object;
        switch (this.$flag) {
            // A flag outside 0 to 13 throws a NullPointerException.
            default: {
                throw null;
            }
            // Each case first checks the screen's companion and throws if it is null, before
            // building any config.
            case 13: {
                object = GuideFragment.Companion;
                if (object != null) {
                    object = ToolbarConfig.DefaultToolbar.DEFAULT;
                    return new AppBarConfig((ToolbarConfig)object, BottomBarConfig.DefaultBottomBar.DEFAULT);
                }
                throw null;
            }
            case 12: {
                object = GuidesFragment.Companion;
                if (object != null) {
                    // Top-level screens (home, about, robux, apps, favorite) select their own
                    // bottom bar item; the detail and pager screens use the default bar.
                    return new AppBarConfig(new ToolbarConfig.CustomToolbar(R.string.title_guides, true, false, false, false, null, 32), BottomBarConfig.DefaultBottomBar.DEFAULT);
                }
                throw null;
            }
            case 11: {
                object = WallpaperFragment.Companion;
                if (object != null) {
                    object = ToolbarConfig.DefaultToolbar.DEFAULT;
                    return new AppBarConfig((ToolbarConfig)object, BottomBarConfig.DefaultBottomBar.DEFAULT);
                }
                throw null;
            }
            case 10: {
                object = WallpapersPagerFragment.Companion;
                if (object != null) {
                    return new AppBarConfig(new ToolbarConfig.CustomToolbar(R.string.title_wallpapers, true, true, true, false, null, 32), BottomBarConfig.DefaultBottomBar.DEFAULT);
                }
                throw null;
            }
            case 9: {
                object = GameFragment.Companion;
                if (object != null) {
                    // Game passes null as the title, unlike the pager screens, which pass a string
                    // resource.
                    object = new ToolbarConfig.CustomToolbar(null, true, false, false, false, null, 32);
                    return new AppBarConfig((ToolbarConfig)object, BottomBarConfig.DefaultBottomBar.DEFAULT);
                }
                throw null;
            }
            case 8: {
                object = GamesPagerFragment.Companion;
                if (object != null) {
                    return new AppBarConfig(new ToolbarConfig.CustomToolbar(R.string.title_games, true, true, true, false, null, 32), BottomBarConfig.DefaultBottomBar.DEFAULT);
                }
                throw null;
            }
            case 7: {
                object = SkinSliderFragment.Companion;
                if (object != null) {
                    // Only the skin slider passes a click callback, and it calls the constructor
                    // without the trailing 32 argument.
                    object = new ToolbarConfig.CustomToolbar(null, true, false, false, true, ShowTutorialAction.INSTANCE);
                    return new AppBarConfig((ToolbarConfig)object, BottomBarConfig.DefaultBottomBar.DEFAULT);
                }
                throw null;
            }
            case 6: {
                object = SkinsPagerFragment.Companion;
                if (object != null) {
                    object = new ToolbarConfig.CustomToolbar(R.string.title_skins, true, true, true, false, null, 32);
                    return new AppBarConfig((ToolbarConfig)object, BottomBarConfig.DefaultBottomBar.DEFAULT);
                }
                throw null;
            }
            case 5: {
                object = HomeFragment.Companion;
                if (object != null) {
                    return new AppBarConfig(new ToolbarConfig.CustomToolbar(R.string.title_home, false, false, true, false, null, 32), new BottomBarConfig.SelectedBottomBar(R.id.page_home));
                }
                throw null;
            }
            case 4: {
                object = AboutFragment.Companion;
                if (object != null) {
                    return new AppBarConfig(new ToolbarConfig.CustomToolbar(R.string.title_about, false, false, false, false, null, 32), new BottomBarConfig.SelectedBottomBar(R.id.page_about));
                }
                throw null;
            }
            case 3: {
                object = RobuxGuideFragment.Companion;
                if (object != null) {
                    object = ToolbarConfig.DefaultToolbar.DEFAULT;
                    return new AppBarConfig((ToolbarConfig)object, BottomBarConfig.DefaultBottomBar.DEFAULT);
                }
                throw null;
            }
            case 2: {
                object = RobuxGuidesFragment.Companion;
                if (object != null) {
                    return new AppBarConfig(new ToolbarConfig.CustomToolbar(R.string.title_robux, false, false, false, false, null, 32), new BottomBarConfig.SelectedBottomBar(R.id.page_robux));
                }
                throw null;
            }
            case 1: {
                object = AppsFragment.Companion;
                if (object != null) {
                    return new AppBarConfig(new ToolbarConfig.CustomToolbar(R.string.title_apps, false, false, false, false, null, 32), new BottomBarConfig.SelectedBottomBar(R.id.page_apps));
                }
                throw null;
            }
            // Flag 0 falls out of the switch into the favorite configuration below.
            case 0: 
        }
        object = FavoriteFragment.Companion;
        if (object != null) {
            return new AppBarConfig(new ToolbarConfig.CustomToolbar(R.string.title_favorite, false, true, true, false, null, 32), new BottomBarConfig.SelectedBottomBar(R.id.page_favorite));
        }
        throw null;
    }
}
