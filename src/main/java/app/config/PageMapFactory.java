/*
 * Builds the lookup from navigation page resource ids to Page values. It serves as the initializer
 * of DefaultConfig's lazy map, so the map is created on first use rather than at class load.
 */
package app.config;

import com.fenrotor.skins.R;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.Page;

public final class PageMapFactory extends Lambda implements Function0 {

  /**
   * One shared instance is enough, because invoke keeps no state and builds the map only from
   * constants.
   */
  public static final PageMapFactory INSTANCE = new PageMapFactory();

  public PageMapFactory() {
    super(0);
  }

  @Override
  public Object invoke() {
    // Fourteen pairs map each page id to its Page. For example, R.id.page_skin yields
    // Page.SKIN_SLIDER and R.id.page_robux yields Page.ROBUX_GUIDES. Looking up an id that is not
    // listed returns null.
    return MapsKt.mapOf(
        new Pair(Integer.valueOf(R.id.page_home), Page.HOME),
        new Pair(Integer.valueOf(R.id.page_skins), Page.SKINS),
        new Pair(Integer.valueOf(R.id.page_skin), Page.SKIN_SLIDER),
        new Pair(Integer.valueOf(R.id.page_games), Page.GAMES),
        new Pair(Integer.valueOf(R.id.page_game), Page.GAME),
        new Pair(Integer.valueOf(R.id.page_wallpapers), Page.WALLPAPERS),
        new Pair(Integer.valueOf(R.id.page_wallpaper), Page.WALLPAPER),
        new Pair(Integer.valueOf(R.id.page_guides), Page.GUIDES),
        new Pair(Integer.valueOf(R.id.page_guide), Page.GUIDE),
        new Pair(Integer.valueOf(R.id.page_favorite), Page.FAVORITE),
        new Pair(Integer.valueOf(R.id.page_apps), Page.APPS),
        new Pair(Integer.valueOf(R.id.page_robux), Page.ROBUX_GUIDES),
        new Pair(Integer.valueOf(R.id.page_robux_guide), Page.ROBUX_GUIDE),
        new Pair(Integer.valueOf(R.id.page_about), Page.ABOUT));
  }
}
