package unnamed;

/**
 * The app's pages, as app.config.PageMapFactory maps the navigation destination ids to them; each
 * holds the supplier of its app bar configuration.
 */
public enum Page {
    /**
     * Declaration order differs from the supplier flags: HOME has ordinal 0 but flag 5, so ordinal
     * and flag are not interchangeable.
     */
    HOME(AppBarConfigSupplier.HOME),
    SKINS(AppBarConfigSupplier.SKINS),
    SKIN_SLIDER(AppBarConfigSupplier.SKIN_SLIDER),
    GAMES(AppBarConfigSupplier.GAMES),
    GAME(AppBarConfigSupplier.GAME),
    WALLPAPERS(AppBarConfigSupplier.WALLPAPERS),
    WALLPAPER(AppBarConfigSupplier.WALLPAPER),
    GUIDES(AppBarConfigSupplier.GUIDES),
    GUIDE(AppBarConfigSupplier.GUIDE),
    FAVORITE(AppBarConfigSupplier.FAVORITE),
    APPS(AppBarConfigSupplier.APPS),
    ROBUX_GUIDES(AppBarConfigSupplier.ROBUX_GUIDES),
    ROBUX_GUIDE(AppBarConfigSupplier.ROBUX_GUIDE),
    ABOUT(AppBarConfigSupplier.ABOUT);

    /**
     * Shared supplier; each invoke builds a new AppBarConfig.
     */
    public final AppBarConfigSupplier appBarConfigSupplier;

    Page(AppBarConfigSupplier appBarConfigSupplier) {
        this.appBarConfigSupplier = appBarConfigSupplier;
    }
}
