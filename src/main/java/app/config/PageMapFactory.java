package app.config;

import com.fenrotor.skins.R;

import r.d;
import r.m.b.a;
import r.m.c.j;

import unnamed.Page;

/**
 * Builds the map from navigation page ids to Page values; each id must appear once or a later
 * entry would replace an earlier one.
 */
public final class PageMapFactory extends j implements a {

  public static final PageMapFactory INSTANCE = new PageMapFactory();

  public PageMapFactory() {
    super(0);
  }

  @Override
  public Object a() {
    // Singular and plural ids map to different pages, for example page_skins to SKINS and
    // page_skin to SKIN_SLIDER.
    return r.i.e.a(
        new d(Integer.valueOf(R.id.page_home), Page.HOME),
        new d(Integer.valueOf(R.id.page_skins), Page.SKINS),
        new d(Integer.valueOf(R.id.page_skin), Page.SKIN_SLIDER),
        new d(Integer.valueOf(R.id.page_games), Page.GAMES),
        new d(Integer.valueOf(R.id.page_game), Page.GAME),
        new d(Integer.valueOf(R.id.page_wallpapers), Page.WALLPAPERS),
        new d(Integer.valueOf(R.id.page_wallpaper), Page.WALLPAPER),
        new d(Integer.valueOf(R.id.page_guides), Page.GUIDES),
        new d(Integer.valueOf(R.id.page_guide), Page.GUIDE),
        new d(Integer.valueOf(R.id.page_favorite), Page.FAVORITE),
        new d(Integer.valueOf(R.id.page_apps), Page.APPS),
        new d(Integer.valueOf(R.id.page_robux), Page.ROBUX_GUIDES),
        new d(Integer.valueOf(R.id.page_robux_guide), Page.ROBUX_GUIDE),
        new d(Integer.valueOf(R.id.page_about), Page.ABOUT));
  }
}
