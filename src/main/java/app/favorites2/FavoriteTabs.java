package app.favorites2;

import com.fenrotor.skins.R;

public final class FavoriteTabs {
    /**
     * Array order is tab order. Index n must match case n in FavoriteAdapter.getItem.
     */
    public static final Integer[] titleResIds = new Integer[]{R.string.favorite_skins, R.string.favorite_games, R.string.favorite_wallpapers, R.string.favorite_guides};
}
