/*
 * Click handler for one favorite-game row: on any click it passes the stored game's id to the
 * stored callback, ignoring which view was clicked.
 */
package app.favorites.games;

import android.view.View;

import app.catalog.model.Game;

import kotlin.jvm.functions.Function1;

public final class GameClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final Game game;

    public GameClickListener(Function1 listener, Game game) {
        this.listener = listener;
        this.game = game;
    }

    @Override
    public final void onClick(View it) {
        listener.invoke(game.id);
    }


}
