package app.config;

/**
 * Bottom bar state: either the default bar or one with a chosen item index.
 */
public abstract class BottomBarConfig {

  public BottomBarConfig(r.m.c.f defaultConstructorMarker) {
  }

  public static final class DefaultBottomBar extends BottomBarConfig {

    public static final DefaultBottomBar DEFAULT = new DefaultBottomBar();

    public DefaultBottomBar() {
      super(null);
    }

  }

  public static final class SelectedBottomBar extends BottomBarConfig {

    /**
     * Position of the selected bottom bar item.
     */
    public final int index;

    public SelectedBottomBar(int index) {
      super(null);
      this.index = index;
    }
  }

}
