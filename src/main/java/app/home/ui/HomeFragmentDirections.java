/*
 * Holds NavDirections classes for four navigation actions: to a guide, a skin, a wallpaper and a
 * game. Each class pairs an action id with the String arguments it puts into a Bundle under fixed
 * keys. Each constructor rejects null arguments. equals and hashCode compare by argument values,
 * so two directions built from equal strings are interchangeable.
 */
package app.home.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.fenrotor.skins.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeFragmentDirections {

    /**
     * The Companion class declares no members, so this instance offers nothing to call.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Navigation action to a guide page, carrying the guide's id.
     */
    public static final class ActionPageHomeToPageGuide implements NavDirections {
        public final String guideId;

        @Override
        public int getActionId() {
            // Navigation looks up the destination for this action id in the navigation graph.
            return R.id.action_page_home_to_page_guide;
        }

        public ActionPageHomeToPageGuide(String guideId) {
            if (guideId != null) {
                this.guideId = guideId;
            } else {
                Intrinsics.checkParameterIsNotNull(guideId, "guideId");
                throw null;
            }
        }

        /**
         * A fresh Bundle is built on each call, with the id under the key "guideId".
         */
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("guideId", this.guideId);
            return bundle;
        }

        /**
         * Equal when the other object is the same instance, or an ActionPageHomeToPageGuide whose
         * guideId equals this one.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ActionPageHomeToPageGuide) {
                    ActionPageHomeToPageGuide other = (ActionPageHomeToPageGuide) o;
                    if (Intrinsics.areEqual(this.guideId, other.guideId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String guideId = this.guideId;
            // The null branch gives 0, although the constructor never lets guideId be null.
            return guideId != null ? guideId.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("ActionPageHomeToPageGuide(guideId=").append(this.guideId).append(")").toString();
        }
    }

    /**
     * Navigation action to a skin page, carrying a skin id and a category.
     */
    public static final class ActionPageHomeToPageSkin implements NavDirections {
        public final String category;
        public final String skinId;

        @Override
        public int getActionId() {
            return R.id.action_page_home_to_page_skin;
        }

        /**
         * The skin id is checked first, so with both arguments null the error names skinId.
         */
        public ActionPageHomeToPageSkin(String skinId, String category) {
            if (skinId == null) {
                Intrinsics.checkParameterIsNotNull(skinId, "skinId");
                throw null;
            } else if (category != null) {
                this.skinId = skinId;
                this.category = category;
            } else {
                Intrinsics.checkParameterIsNotNull(category, "category");
                throw null;
            }
        }

        /**
         * Both values go into a new Bundle under the keys "skinId" and "category".
         */
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("skinId", this.skinId);
            bundle.putString("category", this.category);
            return bundle;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ActionPageHomeToPageSkin) {
                    ActionPageHomeToPageSkin other = (ActionPageHomeToPageSkin) o;
                    // Both fields must match; an equal skinId with a different category is not
                    // equal.
                    if (Intrinsics.areEqual(this.skinId, other.skinId)
                            && Intrinsics.areEqual(this.category, other.category)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String skinId = this.skinId;
            // The result is 31 times the skinId hash plus the category hash. For skinId "a" (hash
            // 97) and category "b" (hash 98), that gives 97 * 31 + 98 = 3105.
            int result = (skinId != null ? skinId.hashCode() : 0) * 31;
            String category = this.category;
            return result + (category != null ? category.hashCode() : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("ActionPageHomeToPageSkin(skinId=").append(this.skinId)
                    .append(", category=").append(this.category).append(")").toString();
        }
    }

    /**
     * Navigation action to a wallpaper page, carrying a wallpaper id and a category.
     */
    public static final class ActionPageHomeToPageWallpaper implements NavDirections {
        public final String category;
        public final String wallpaperId;

        @Override
        public int getActionId() {
            return R.id.action_page_home_to_page_wallpaper;
        }

        /**
         * wallpaperId is checked before category; either one being null throws.
         */
        public ActionPageHomeToPageWallpaper(String wallpaperId, String category) {
            if (wallpaperId == null) {
                Intrinsics.checkParameterIsNotNull(wallpaperId, "wallpaperId");
                throw null;
            } else if (category != null) {
                this.wallpaperId = wallpaperId;
                this.category = category;
            } else {
                Intrinsics.checkParameterIsNotNull(category, "category");
                throw null;
            }
        }

        /**
         * Each call returns a new Bundle with "wallpaperId" and "category" set.
         */
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("wallpaperId", this.wallpaperId);
            bundle.putString("category", this.category);
            return bundle;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ActionPageHomeToPageWallpaper) {
                    ActionPageHomeToPageWallpaper other = (ActionPageHomeToPageWallpaper) o;
                    if (Intrinsics.areEqual(this.wallpaperId, other.wallpaperId)
                            && Intrinsics.areEqual(this.category, other.category)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String wallpaperId = this.wallpaperId;
            // The same 31-multiplier scheme as the skin action, so for "a" and "b" the result is
            // also 3105.
            int result = (wallpaperId != null ? wallpaperId.hashCode() : 0) * 31;
            String category = this.category;
            return result + (category != null ? category.hashCode() : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("ActionPageHomeToPageWallpaper(wallpaperId=").append(this.wallpaperId)
                    .append(", category=").append(this.category).append(")").toString();
        }
    }

    /**
     * Navigation action to a game page, carrying the game's id.
     */
    public static final class ActionPageHomeToPageGame implements NavDirections {
        public final String gameId;

        @Override
        public int getActionId() {
            return R.id.action_page_home_to_page_game;
        }

        public ActionPageHomeToPageGame(String gameId) {
            if (gameId != null) {
                this.gameId = gameId;
            } else {
                Intrinsics.checkParameterIsNotNull(gameId, "gameId");
                throw null;
            }
        }

        /**
         * The game id is put in a new Bundle under the key "gameId".
         */
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("gameId", this.gameId);
            return bundle;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ActionPageHomeToPageGame) {
                    ActionPageHomeToPageGame other = (ActionPageHomeToPageGame) o;
                    if (Intrinsics.areEqual(this.gameId, other.gameId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String gameId = this.gameId;
            return gameId != null ? gameId.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("ActionPageHomeToPageGame(gameId=").append(this.gameId).append(")").toString();
        }
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; the constructor does nothing.
         */
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
