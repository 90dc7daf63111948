package app.guide.similar;

import android.os.Bundle;

import com.fenrotor.skins.R;

import n.r.j;

import r.m.c.f;
import r.m.c.i;

/**
 * Navigation actions from the guide page; each one pairs a destination action id with its
 * arguments.
 */
public final class GuideDirections {
    public static final DirectionsCompanion Companion = new DirectionsCompanion((f) null);

    /**
     * Opens the game page; the id travels in the Bundle under the key "gameId".
     */
    public static final class ActionToPageGame implements j {
        public final String gameId;

        /**
         * Null is refused here, so gameId is never null once the object is built.
         */
        public ActionToPageGame(String gameId) {
            if (gameId == null) {
                i.a("gameId");
                throw null;
            }
            this.gameId = gameId;
        }

        @Override
        public int a() {
            return R.id.action_page_guide_to_page_game;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The key "gameId" has to match the argument name the game destination reads.
            result.putString("gameId", this.gameId);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            // Two actions are equal when their game ids are equal, which lets navigation compare
            // them by value.
            if (this != other) {
                return (other instanceof ActionToPageGame) && i.a((Object) this.gameId, (Object) ((ActionToPageGame) other).gameId);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The null branch cannot be taken because the constructor refuses null; it only keeps
            // hashCode total.
            String str = this.gameId;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return g.b.a.a.a.a(g.b.a.a.a.a("ActionPageGuideToPageGame(gameId="), this.gameId, ")");
        }
    }

    /**
     * Opens another guide from a guide page, passing the id under the key "guideId".
     */
    public static final class ActionToPageGuide implements j {
        public final String guideId;

        public ActionToPageGuide(String guideId) {
            if (guideId == null) {
                i.a("guideId");
                throw null;
            }
            this.guideId = guideId;
        }

        /**
         * Uses the guide-to-guide action id, separate from the one on the guides list page.
         */
        @Override
        public int a() {
            return R.id.action_page_guide_to_page_guide;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putString("guideId", this.guideId);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof ActionToPageGuide) && i.a((Object) this.guideId, (Object) ((ActionToPageGuide) other).guideId);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.guideId;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return g.b.a.a.a.a(g.b.a.a.a.a("ActionPageGuideToPageGuide(guideId="), this.guideId, ")");
        }
    }

    public static final class DirectionsCompanion {
        public DirectionsCompanion(f marker) {
        }
    }
}
