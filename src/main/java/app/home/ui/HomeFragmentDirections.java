package app.home.ui;

import android.os.Bundle;

import com.fenrotor.skins.R;

/**
 * Navigation actions from the home page. Each one carries its route id and the string arguments
 * for the target page.
 */
public final class HomeFragmentDirections {

    public static final Companion Companion = new Companion(null);

    /**
     * Action to the guide page. It carries one non-null guideId.
     */
    public static final class ActionPageHomeToPageGuide implements n.r.j {
        public final String guideId;

        @Override
        public int a() {
            return R.id.action_page_home_to_page_guide;
        }

        /**
         * A null guideId ends with throw null, which raises NullPointerException before any field
         * is set.
         */
        public ActionPageHomeToPageGuide(String guideId) {
            if (guideId != null) {
                this.guideId = guideId;
            } else {
                r.m.c.i.a("guideId");
                throw null;
            }
        }

        /**
         * The key "guideId" must match the name the target page reads, or the argument arrives
         * missing.
         */
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("guideId", this.guideId);
            return bundle;
        }

        /**
         * Two actions are equal when they are the same object, or when both are this type with
         * equal guideId values.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ActionPageHomeToPageGuide) {
                    ActionPageHomeToPageGuide other = (ActionPageHomeToPageGuide) o;
                    if (r.m.c.i.a((Object) this.guideId, (Object) other.guideId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * This stays consistent with equals because it hashes only guideId. The 0 branch covers a
         * null field.
         */
        @Override
        public int hashCode() {
            String guideId = this.guideId;
            return guideId != null ? guideId.hashCode() : 0;
        }

        @Override
        public String toString() {
            return g.b.a.a.a.a(g.b.a.a.a.a("ActionPageHomeToPageGuide(guideId="), this.guideId, ")");
        }
    }

    /**
     * Action to the skin page. It carries a non-null skinId and a non-null category.
     */
    public static final class ActionPageHomeToPageSkin implements n.r.j {
        public final String category;
        public final String skinId;

        @Override
        public int a() {
            return R.id.action_page_home_to_page_skin;
        }

        /**
         * skinId is checked before category, so when both are null the failure names skinId.
         */
        public ActionPageHomeToPageSkin(String skinId, String category) {
            if (skinId == null) {
                r.m.c.i.a("skinId");
                throw null;
            } else if (category != null) {
                this.skinId = skinId;
                this.category = category;
            } else {
                r.m.c.i.a("category");
                throw null;
            }
        }

        /**
         * Both keys must match the argument names the skin page reads.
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
                    if (r.m.c.i.a((Object) this.skinId, (Object) other.skinId)
                            && r.m.c.i.a((Object) this.category, (Object) other.category)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * The hash is 31 * hash(skinId) + hash(category). For example, hashes 2 and 5 give 67, and
         * swapping the two values changes the result.
         */
        @Override
        public int hashCode() {
            String skinId = this.skinId;
            int result = (skinId != null ? skinId.hashCode() : 0) * 31;
            String category = this.category;
            return result + (category != null ? category.hashCode() : 0);
        }

        /**
         * The output has the form ActionPageHomeToPageSkin(skinId=..., category=...).
         */
        @Override
        public String toString() {
            return g.b.a.a.a.a(g.b.a.a.a.a("ActionPageHomeToPageSkin(skinId=").append(this.skinId)
                    .append(", category="), this.category, ")");
        }
    }

    /**
     * Action to the wallpaper page. It carries a non-null wallpaperId and a non-null category.
     */
    public static final class ActionPageHomeToPageWallpaper implements n.r.j {
        public final String category;
        public final String wallpaperId;

        @Override
        public int a() {
            return R.id.action_page_home_to_page_wallpaper;
        }

        /**
         * wallpaperId is checked first, so when both are null the failure names wallpaperId.
         */
        public ActionPageHomeToPageWallpaper(String wallpaperId, String category) {
            if (wallpaperId == null) {
                r.m.c.i.a("wallpaperId");
                throw null;
            } else if (category != null) {
                this.wallpaperId = wallpaperId;
                this.category = category;
            } else {
                r.m.c.i.a("category");
                throw null;
            }
        }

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
                    if (r.m.c.i.a((Object) this.wallpaperId, (Object) other.wallpaperId)
                            && r.m.c.i.a((Object) this.category, (Object) other.category)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * The hash is 31 * hash(wallpaperId) + hash(category), in the same order as the fields
         * used in equals.
         */
        @Override
        public int hashCode() {
            String wallpaperId = this.wallpaperId;
            int result = (wallpaperId != null ? wallpaperId.hashCode() : 0) * 31;
            String category = this.category;
            return result + (category != null ? category.hashCode() : 0);
        }

        @Override
        public String toString() {
            return g.b.a.a.a.a(g.b.a.a.a.a("ActionPageHomeToPageWallpaper(wallpaperId=").append(this.wallpaperId)
                    .append(", category="), this.category, ")");
        }
    }

    /**
     * Action to the game page. It carries one non-null gameId.
     */
    public static final class ActionPageHomeToPageGame implements n.r.j {
        public final String gameId;

        @Override
        public int a() {
            return R.id.action_page_home_to_page_game;
        }

        public ActionPageHomeToPageGame(String gameId) {
            if (gameId != null) {
                this.gameId = gameId;
            } else {
                r.m.c.i.a("gameId");
                throw null;
            }
        }

        /**
         * The key "gameId" must match the name the game page reads.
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
                    if (r.m.c.i.a((Object) this.gameId, (Object) other.gameId)) {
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
            return g.b.a.a.a.a(g.b.a.a.a.a("ActionPageHomeToPageGame(gameId="), this.gameId, ")");
        }
    }

    /**
     * The constructor parameter is ignored, and the class holds no state.
     */
    public static final class Companion {
        public Companion(r.m.c.f marker) {
        }
    }
}
