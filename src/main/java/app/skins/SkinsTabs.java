/*
 * Tab title string ids in tab order, one for each SkinCategory constant; SkinsPagerAdapter reads
 * them for the page count and the titles.
 */
package app.skins;

import com.fenrotor.skins.R;

public final class SkinsTabs {
   public static final Integer[] tabTitles = new Integer[]{Integer.valueOf(R.string.skins_tab_free), Integer.valueOf(R.string.skins_tab_girls), Integer.valueOf(R.string.skins_tab_boys), Integer.valueOf(R.string.skins_tab_premium), Integer.valueOf(R.string.skins_tab_favorite)};


}
