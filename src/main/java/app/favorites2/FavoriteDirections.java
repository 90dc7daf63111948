/*
 * Navigation actions from the favorites page to a game, guide, skin or wallpaper page. Each action
 * keeps its ids in final fields that the constructor checks for null, and packs them into a new
 * Bundle whose keys equal the field names. equals and hashCode compare those fields, so two
 * actions built with the same arguments are equal and hash alike.
 */
package app.favorites2;

import android.os.Bundle;

import com.fenrotor.skins.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each nested action pairs a destination id from getActionId() with the arguments from getArguments().
 */
public final class FavoriteDirections {
    /**
     * FavoritesDirectionsDefaults has only a constructor, so this field offers no members to call.
     */
    public static final FavoritesDirectionsDefaults Companion = new FavoritesDirectionsDefaults(null);

    /**
     * Carries one gameId for the game page.
     */
    public static final class FavoriteGameAction implements NavDirections {
        public final String gameId;

        public FavoriteGameAction(String gameId) {
            if (gameId == null) {
                Intrinsics.checkParameterIsNotNull(gameId, "gameId");
                throw null;
            }
            this.gameId = gameId;
        }

        /**
         * The text names the navigation action, not this class; nothing shown here parses it.
         */
        public String toString() {
            return new StringBuilder("ActionPageFavoriteToPageGame(gameId=").append(this.gameId).append(")").toString();
        }

        /**
         * Equal gameIds give equal hashes, which keeps hashCode consistent with equals.
         */
        public int hashCode() {
            String gameId = this.gameId;
            return gameId != null ? gameId.hashCode() : 0;
        }

        /**
         * Returns true for the same reference. Otherwise it needs another FavoriteGameAction with
         * an equal gameId.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof FavoriteGameAction) || !Intrinsics.areEqual(this.gameId, ((FavoriteGameAction) other).gameId)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int getActionId() {
            // This id must exist as an action in the navigation graph, or navigating with this
            // action fails.
            return R.id.action_page_favorite_to_page_game;
        }

        /**
         * Each call builds a fresh Bundle, so a caller that changes it does not alter the action.
         */
        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putString("gameId", this.gameId);
            return result;
        }
    }

    /**
     * Follows the FavoriteGameAction pattern, with guideId as its only argument.
     */
    public static final class FavoriteGuideAction implements NavDirections {
        public final String guideId;

        public FavoriteGuideAction(String guideId) {
            if (guideId == null) {
                Intrinsics.checkParameterIsNotNull(guideId, "guideId");
                throw null;
            }
            this.guideId = guideId;
        }

        public String toString() {
            return new StringBuilder("ActionPageFavoriteToPageGuide(guideId=").append(this.guideId).append(")").toString();
        }

        public int hashCode() {
            String guideId = this.guideId;
            return guideId != null ? guideId.hashCode() : 0;
        }

        /**
         * Same-class check plus an equal guideId, as in FavoriteGameAction.equals.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof FavoriteGuideAction) || !Intrinsics.areEqual(this.guideId, ((FavoriteGuideAction) other).guideId)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int getActionId() {
            return R.id.action_page_favorite_to_page_guide;
        }

        /**
         * The key "guideId" equals the field name; renaming the key changes what a reader of these
         * arguments must look up.
         */
        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putString("guideId", this.guideId);
            return result;
        }
    }

    /**
     * Carries a skinId and a category; both take part in equality, hashing and the arguments.
     */
    public static final class FavoriteSkinAction implements NavDirections {
        public final String category;
        public final String skinId;

        /**
         * skinId is checked first, so when both are null the error names skinId.
         */
        public FavoriteSkinAction(String skinId, String category) {
            if (skinId == null) {
                Intrinsics.checkParameterIsNotNull(skinId, "skinId");
                throw null;
            } else if (category == null) {
                Intrinsics.checkParameterIsNotNull(category, "category");
                throw null;
            } else {
                this.skinId = skinId;
                this.category = category;
            }
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("ActionPageFavoriteToPageSkin(skinId=");
            sb.append(this.skinId);
            sb.append(", category=");
            return sb.append(this.category).append(")").toString();
        }

        /**
         * Combines the fields as 31 * hash(skinId) + hash(category). For skinId "a" (97) and
         * category "b" (98) this gives 3007 + 98 = 3105, while the swapped pair gives 3038 + 97 =
         * 3135, so field order matters.
         */
        public int hashCode() {
            String skinId = this.skinId;
            int categoryHash = 0;
            int result = skinId != null ? skinId.hashCode() : 0;
            String category = this.category;
            if (category != null) {
                categoryHash = category.hashCode();
            }
            return (result * 31) + categoryHash;
        }

        /**
         * Two actions are equal only when both skinId and category match.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof FavoriteSkinAction) {
                    FavoriteSkinAction otherAction = (FavoriteSkinAction) other;
                    if (Intrinsics.areEqual(this.skinId, otherAction.skinId) && Intrinsics.areEqual(this.category, otherAction.category)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int getActionId() {
            return R.id.action_page_favorite_to_page_skin;
        }

        /**
         * Both values go into the same Bundle under their field names.
         */
        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putString("skinId", this.skinId);
            result.putString("category", this.category);
            return result;
        }
    }

    /**
     * Mirrors FavoriteSkinAction, with wallpaperId in place of skinId.
     */
    public static final class FavoriteWallpaperAction implements NavDirections {
        public final String category;
        public final String wallpaperId;

        /**
         * wallpaperId is checked before category, so the first null argument named in the error is
         * wallpaperId.
         */
        public FavoriteWallpaperAction(String wallpaperId, String category) {
            if (wallpaperId == null) {
                Intrinsics.checkParameterIsNotNull(wallpaperId, "wallpaperId");
                throw null;
            } else if (category == null) {
                Intrinsics.checkParameterIsNotNull(category, "category");
                throw null;
            } else {
                this.wallpaperId = wallpaperId;
                this.category = category;
            }
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("ActionPageFavoriteToPageWallpaper(wallpaperId=");
            sb.append(this.wallpaperId);
            sb.append(", category=");
            return sb.append(this.category).append(")").toString();
        }

        /**
         * Same 31-based combination as FavoriteSkinAction, applied to wallpaperId and then
         * category.
         */
        public int hashCode() {
            String wallpaperId = this.wallpaperId;
            int categoryHash = 0;
            int result = wallpaperId != null ? wallpaperId.hashCode() : 0;
            String category = this.category;
            if (category != null) {
                categoryHash = category.hashCode();
            }
            return (result * 31) + categoryHash;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof FavoriteWallpaperAction) {
                    FavoriteWallpaperAction otherAction = (FavoriteWallpaperAction) other;
                    if (Intrinsics.areEqual(this.wallpaperId, otherAction.wallpaperId) && Intrinsics.areEqual(this.category, otherAction.category)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int getActionId() {
            return R.id.action_page_favorite_to_page_wallpaper;
        }

        /**
         * Each call produces a new Bundle holding both strings.
         */
        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putString("wallpaperId", this.wallpaperId);
            result.putString("category", this.category);
            return result;
        }
    }

    public static final class FavoritesDirectionsDefaults {
        /**
         * The marker argument is ignored; Companion passes null.
         */
        public FavoritesDirectionsDefaults(DefaultConstructorMarker constructorMarker) {
        }
    }
}
