/*
 * Navigation directions from the game page. Each nested class names one navigation action by its
 * action id and carries the single string that action needs, packed into a Bundle when the
 * navigation component asks for arguments. Equality and hashing use only that string, so two
 * actions built with the same id compare equal. The Companion holds no members here.
 */
package app.skins.game;

import android.os.Bundle;

import com.fenrotor.skins.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GameFragmentDirections {
    public static final Companion Companion = new Companion(null);

    /**
     * Action to the guide page; the guide id travels under the "guideId" key, which must match the
     * argument name the target destination declares.
     */
    public static final class ActionPageGameToPageGuide implements NavDirections {
        public final String guideId;

        public ActionPageGameToPageGuide(String guideId) {
            // A null id throws here, so every instance holds a non-null guideId.
            if (guideId == null) {
                Intrinsics.checkParameterIsNotNull(guideId, "guideId");
                throw null;
            }
            this.guideId = guideId;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so changing a returned bundle does not affect
            // this action or later calls.
            Bundle bundle = new Bundle();
            bundle.putString("guideId", this.guideId);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_page_game_to_page_guide;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPageGameToPageGuide that = (ActionPageGameToPageGuide) object;
            // Two guide actions are equal exactly when their ids are equal as strings, whichever
            // instances they are.
            if (guideId != null ? !guideId.equals(that.guideId) : that.guideId != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String guideId = this.guideId;
            return guideId != null ? guideId.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("ActionPageGameToPageGuide(guideId=").append(guideId).append(")").toString();
        }
    }

    /**
     * Action from the game page to a game page; the id travels under the "gameId" key, which must
     * match the argument name the destination declares.
     */
    public static final class ActionPageGameToPageGame implements NavDirections {
        public final String gameId;

        public ActionPageGameToPageGame(String gameId) {
            if (gameId == null) {
                Intrinsics.checkParameterIsNotNull(gameId, "gameId");
                throw null;
            }
            this.gameId = gameId;
        }

        @Override
        public Bundle getArguments() {
            // Built anew on each call, in the same way as the guide action's arguments.
            Bundle bundle = new Bundle();
            bundle.putString("gameId", this.gameId);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_page_game_to_page_game;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPageGameToPageGame that = (ActionPageGameToPageGame) object;
            if (gameId != null ? !gameId.equals(that.gameId) : that.gameId != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String gameId = this.gameId;
            // Consistent with equals: equal ids give equal hash codes.
            return gameId != null ? gameId.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("ActionPageGameToPageGame(gameId=").append(gameId).append(")").toString();
        }
    }

    /**
     * Empty holder exposed as GameFragmentDirections.Companion; it defines no factory methods
     * here.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
