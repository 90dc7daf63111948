package app.config;

import n.w.u_2;

public final class DefaultConfig {

  /**
   * Map from page ids to Page values, built lazily on first use.
   */
  public static final r.c pageMapLazy = u_2.a(PageMapFactory.INSTANCE);

  public static final AppBarConfig createDefaultConfig() {
    // Default page: custom toolbar with no menu, no buttons and no callback, plus the default
    // bottom bar.
    return new AppBarConfig(
        new ToolbarConfig.CustomToolbar(null, false, false, false, false, null, 32),
        BottomBarConfig.DefaultBottomBar.DEFAULT);
  }
}
