/*
 * A click listener bound to one game: it calls the given callback with that game's id.
 * GamesAdapter creates a new one each time a cell is bound.
 */
package app.ui.games;

import android.view.View;

import app.catalog.model.Game;

import kotlin.jvm.functions.Function1;

public final class GameClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final Game game;

    @Override
    public final void onClick(View v) {
        this.listener.invoke(this.game.id);
    }

    public GameClickListener(Function1 listener, Game game) {
        this.listener = listener;
        this.game = game;
    }
}
