/*
 * Navigation actions out of a single guide screen: ActionToPageGame leads to a game and
 * ActionToPageGuide leads to another guide. Each pairs a fixed action id with one non-null string
 * id and returns that id in a fresh argument Bundle. Each bases equals, hashCode and toString on
 * that id alone, so two actions with the same id are interchangeable.
 */
package app.guide.similar;

import android.os.Bundle;

import com.fenrotor.skins.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GuideDirections {
    public static final DirectionsCompanion Companion = new DirectionsCompanion(null);

    public static final class ActionToPageGame implements NavDirections {
        public final String gameId;

        /**
         * A null gameId throws here, so the field is always set.
         */
        public ActionToPageGame(String gameId) {
            if (gameId == null) {
                Intrinsics.checkParameterIsNotNull(gameId, "gameId");
                throw null;
            }
            this.gameId = gameId;
        }

        @Override
        public int getActionId() {
            return R.id.action_page_guide_to_page_game;
        }

        @Override
        public Bundle getArguments() {
            // For gameId "7" the Bundle holds one entry, gameId = "7"; changing the key changes
            // what the receiving screen finds in its arguments.
            Bundle result = new Bundle();
            result.putString("gameId", this.gameId);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            // The same instance returns true at once; otherwise the result is true only for
            // another ActionToPageGame whose gameId is equal.
            if (this != other) {
                return (other instanceof ActionToPageGame) && Intrinsics.areEqual(this.gameId, ((ActionToPageGame) other).gameId);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String gameId = this.gameId;
            if (gameId != null) {
                return gameId.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // For gameId "7" this gives ActionPageGuideToPageGame(gameId=7).
            return new StringBuilder("ActionPageGuideToPageGame(gameId=").append(this.gameId).append(")").toString();
        }
    }

    public static final class ActionToPageGuide implements NavDirections {
        public final String guideId;

        public ActionToPageGuide(String guideId) {
            if (guideId == null) {
                Intrinsics.checkParameterIsNotNull(guideId, "guideId");
                throw null;
            }
            this.guideId = guideId;
        }

        @Override
        public int getActionId() {
            // Action id leading from the guide screen to another guide, distinct from the game
            // action above.
            return R.id.action_page_guide_to_page_guide;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // Uses the key guideId, the same key the guides list action uses.
            result.putString("guideId", this.guideId);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof ActionToPageGuide) && Intrinsics.areEqual(this.guideId, ((ActionToPageGuide) other).guideId);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String guideId = this.guideId;
            if (guideId != null) {
                return guideId.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("ActionPageGuideToPageGuide(guideId=").append(this.guideId).append(")").toString();
        }
    }

    public static final class DirectionsCompanion {
        /**
         * Holds no state; the marker argument is ignored.
         */
        public DirectionsCompanion(DefaultConstructorMarker marker) {
        }
    }
}
