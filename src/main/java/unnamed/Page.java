package unnamed;

/**
 * The app's pages, as app.config.PageMapFactory maps the navigation destination ids to them; each
 * holds the supplier of its app bar configuration.
 */
public enum Page {
    HOME(NavItemSupplier.HOME),
    SKINS(NavItemSupplier.SKINS),
    SKIN_SLIDER(NavItemSupplier.SKIN_SLIDER),
    GAMES(NavItemSupplier.GAMES),
    GAME(NavItemSupplier.GAME),
    WALLPAPERS(NavItemSupplier.WALLPAPERS),
    WALLPAPER(NavItemSupplier.WALLPAPER),
    GUIDES(NavItemSupplier.GUIDES),
    GUIDE(NavItemSupplier.GUIDE),
    FAVORITE(NavItemSupplier.FAVORITE),
    APPS(NavItemSupplier.APPS),
    ROBUX_GUIDES(NavItemSupplier.ROBUX_GUIDES),
    ROBUX_GUIDE(NavItemSupplier.ROBUX_GUIDE),
    ABOUT(NavItemSupplier.ABOUT);

    public final NavItemSupplier appBarConfig;

    Page(NavItemSupplier appBarConfig) {
        this.appBarConfig = appBarConfig;
    }
}
