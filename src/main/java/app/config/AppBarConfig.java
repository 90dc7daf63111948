/*
 * Pairs one toolbar configuration with one bottom bar configuration into an immutable value. The
 * constructor rejects a null for either argument and fails with an exception that names the
 * missing parameter.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class AppBarConfig {

  public final ToolbarConfig toolbarConfig;

  public final BottomBarConfig bottomBarConfig;

  public AppBarConfig(ToolbarConfig toolbarConfig, BottomBarConfig bottomBarConfig) {
    if (toolbarConfig == null) {
      Intrinsics.checkParameterIsNotNull(toolbarConfig, "toolbarConfig");
      throw null;
    }
    if (bottomBarConfig == null) {
      Intrinsics.checkParameterIsNotNull(bottomBarConfig, "bottomBarConfig");
      throw null;
    }
    this.toolbarConfig = toolbarConfig;
    this.bottomBarConfig = bottomBarConfig;
  }
}
