/*
 * Describes what the toolbar shows for a page. It is either the shared default toolbar or a custom
 * one. A custom toolbar carries an optional title resource, four feature flags and an optional
 * click callback that takes the root activity.
 */
package app.config;

import com.fenrotor.skins.ui.RootActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ToolbarConfig {

  public ToolbarConfig(DefaultConstructorMarker defaultConstructorMarker) {
  }

  public static final class DefaultToolbar extends ToolbarConfig {

    public static final DefaultToolbar DEFAULT = new DefaultToolbar();

    public DefaultToolbar() {
      super(null);
    }

  }

  public static final class CustomToolbar extends ToolbarConfig {

    /** The title's string resource, or null when the page sets its own title. */
    public final Integer titleId;
    public final boolean hasBack;
    public final boolean hasTabs;
    public final boolean hasFavorite;
    public final boolean hasMenu;
    public final Function1<RootActivity, Unit> onClickCallback;

    /**
     * Stores each argument as given, and the callback may be null. The wildcard callback type is
     * narrowed with an unchecked cast so the field can be typed on RootActivity.
     */
    public CustomToolbar(Integer titleId, boolean hasBack,
        boolean hasTabs,
        boolean hasFavorite,
        boolean hasMenu,
        Function1<? super RootActivity, Unit> onClickCallback) {
      super(null);
      this.titleId = titleId;
      this.hasBack = hasBack;
      this.hasTabs = hasTabs;
      this.hasFavorite = hasFavorite;
      this.hasMenu = hasMenu;
      this.onClickCallback = (Function1<RootActivity, Unit>) onClickCallback;
    }

    // bit 0x20 of the mask means the callback was left out
    public CustomToolbar(Integer titleId, boolean hasBack, boolean hasTabs, boolean hasFavorite,
        boolean hasMenu, Function1 onClickCallback,
        int mask) {
      // Example: DefaultConfig passes mask 32, which is 0x20, so the callback argument is replaced
      // with null whatever value was passed. A mask of 0 keeps the given callback.
      this(titleId, hasBack, hasTabs, hasFavorite, hasMenu,
          (mask & 0x20) != 0 ? null : onClickCallback
      );
    }
  }
}
