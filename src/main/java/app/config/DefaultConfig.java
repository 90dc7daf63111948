/*
 * Supplies the default app bar setup and holds the page id map. PageMapFactory builds that map the
 * first time it is accessed.
 */
package app.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DefaultConfig {

  public static final Lazy pageMapLazy = LazyKt.lazy(PageMapFactory.INSTANCE);

  public static final AppBarConfig createDefaultConfig() {
    return new AppBarConfig(
        new ToolbarConfig.CustomToolbar(null, false, false, false, false, null, 32),
        BottomBarConfig.DefaultBottomBar.DEFAULT);
  }
}
