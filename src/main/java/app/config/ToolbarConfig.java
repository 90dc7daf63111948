package app.config;

import com.fenrotor.skins.ui.RootActivity;

import r.m.b.l_2;

/**
 * Toolbar state for a page: the default toolbar or a custom one.
 */
public abstract class ToolbarConfig {

  public ToolbarConfig(r.m.c.f defaultConstructorMarker) {
  }

  public static final class DefaultToolbar extends ToolbarConfig {

    public static final DefaultToolbar DEFAULT = new DefaultToolbar();

    public DefaultToolbar() {
      super(null);
    }

  }

  public static final class CustomToolbar extends ToolbarConfig {

    public final Integer menuId;
    public final boolean hasBack;
    public final boolean hasSearch;
    public final boolean hasMenu;
    public final l_2<RootActivity, r.h> onClickCallback;

    /**
     * hasFavorite is accepted but not stored.
     */
    public CustomToolbar(Integer menuId, boolean hasBack,
        boolean hasSearch,
        boolean hasFavorite,
        boolean hasMenu,
        l_2<? super RootActivity, r.h> onClickCallback) {
      super(null);
      this.menuId = menuId;
      this.hasBack = hasBack;
      this.hasSearch = hasSearch;
      this.hasMenu = hasMenu;
      this.onClickCallback = (l_2<RootActivity, r.h>) onClickCallback;
    }

    // bit 0x20 of the mask means the callback was left out
    public CustomToolbar(Integer menuId, boolean hasBack, boolean hasSearch, boolean hasFavorite,
        boolean hasMenu, l_2 onClickCallback,
        int mask) {
      this(menuId, hasBack, hasSearch, hasFavorite, hasMenu,
          (mask & 0x20) != 0 ? null : onClickCallback
      );
    }
  }
}
