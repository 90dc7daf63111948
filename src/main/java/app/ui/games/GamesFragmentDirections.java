/*
 * The navigation direction from the games grid to a game's page. ActionPageGamesToPageGame pairs
 * the action id with a game id and packs the id under "gameId" when asked for arguments. It
 * compares and hashes by that id alone.
 */
package app.ui.games;

import android.os.Bundle;

import com.fenrotor.skins.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GamesFragmentDirections {
    public static final Companion Companion = new Companion(null);

    public final static class ActionPageGamesToPageGame implements NavDirections {
        public final String gameId;

        @Override
        public boolean equals(Object object) {
            if (this != object) {
                if (object != null && this.getClass() == object.getClass()) {
                    GamesFragmentDirections.ActionPageGamesToPageGame that = (GamesFragmentDirections.ActionPageGamesToPageGame)object;
                    // A null-safe comparison of the ids, so two actions built for the same game
                    // are equal.
                    if (Intrinsics.areEqual(this.gameId, that.gameId)) {
                        return true;
                    }
                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String gameId = this.gameId;
            // Consistent with equals: equal ids give equal hash codes.
            return gameId != null ? gameId.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("ActionPageGamesToPageGame(gameId=").append(gameId).append(")").toString();
        }

        @Override
        public int getActionId() {
            return R.id.action_page_games_to_page_game;
        }

        @Override
        public Bundle getArguments() {
            Bundle arguments = new Bundle();
            // A new Bundle is built on each call; the "gameId" key must match the argument name
            // the destination declares.
            arguments.putString("gameId", this.gameId);
            return arguments;
        }

        public ActionPageGamesToPageGame(String gameId) {
            // A null id throws here, so every instance carries a game id.
            if (gameId == null) {
                Intrinsics.checkParameterIsNotNull(gameId, "gameId");
                throw null;
            } else {
                this.gameId = gameId;
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
