package app.ui.games;

import android.os.Bundle;

import com.fenrotor.skins.R;

import n.r.j;

public final class GamesFragmentDirections {
    public static final Companion Companion = new Companion(null);

    /**
     * Action from the games list to a game page. Equality and hash depend only on the game id.
     */
    public final static class ActionPageGamesToPageGame implements j {
        public final String gameId;

        @Override
        public boolean equals(Object object) {
            if (this != object) {
                if (object != null && this.getClass() == object.getClass()) {
                    GamesFragmentDirections.ActionPageGamesToPageGame that = (GamesFragmentDirections.ActionPageGamesToPageGame)object;
                    // Null-safe id comparison, consistent with hashCode.
                    if (r.m.c.i.a((Object) this.gameId, (Object) that.gameId)) {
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
            return gameId != null ? gameId.hashCode() : 0;
        }

        @Override
        public String toString() {
            return g.b.a.a.a.a(g.b.a.a.a.a("ActionPageGamesToPageGame(gameId="), gameId, ")");
        }

        @Override
        public int a() {
            return R.id.action_page_games_to_page_game;
        }

        @Override
        public Bundle getArguments() {
            Bundle arguments = new Bundle();
            // Key "gameId" must match the argument name the game page reads.
            arguments.putString("gameId", this.gameId);
            return arguments;
        }

        /**
         * Null ids are rejected, so the field is always set.
         */
        public ActionPageGamesToPageGame(String gameId) {
            if (gameId == null) {
                r.m.c.i.a("gameId");
                throw null;
            } else {
                this.gameId = gameId;
            }
        }
    }

    public static final class Companion {
        public Companion(r.m.c.f marker) {
        }
    }
}
