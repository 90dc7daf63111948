package app.config;

import r.m.c.i;

/**
 * Pairs the toolbar and bottom bar setup for a page; both parts are required and null is rejected.
 */
public final class AppBarConfig {

  public final ToolbarConfig toolbarConfig;

  public final BottomBarConfig bottomBarConfig;

  public AppBarConfig(ToolbarConfig toolbarConfig, BottomBarConfig bottomBarConfig) {
    if (toolbarConfig == null) {
      i.a("toolbarConfig");
      throw null;
    }
    if (bottomBarConfig == null) {
      i.a("bottomBarConfig");
      throw null;
    }
    this.toolbarConfig = toolbarConfig;
    this.bottomBarConfig = bottomBarConfig;
  }
}
