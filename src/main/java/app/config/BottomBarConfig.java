/*
 * Models the bottom bar state as one of two variants: the shared default bar instance, or a bar
 * whose selected item is given by an id. The marker constructor parameter is ignored.
 */
package app.config;

public abstract class BottomBarConfig {

  public BottomBarConfig(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
  }

  public static final class DefaultBottomBar extends BottomBarConfig {

    public static final DefaultBottomBar DEFAULT = new DefaultBottomBar();

    public DefaultBottomBar() {
      super(null);
    }

  }

  public static final class SelectedBottomBar extends BottomBarConfig {

    /**
     * Id of the selected bottom bar item (the page id, e.g. R.id.page_home).
     */
    public final int index;

    public SelectedBottomBar(int index) {
      super(null);
      this.index = index;
    }
  }

}
