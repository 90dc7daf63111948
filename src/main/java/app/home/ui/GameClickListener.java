/*
 * Forwards a tap on a game row to the adapter's listener with that game's id. The game is captured
 * at bind time, so the id is the one of the game shown when the listener was set.
 */
package app.home.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.catalog.model.Game;

public final class GameClickListener implements View.OnClickListener {
    public final Function1<? super String, Unit> listener;
    public final Game game;

    public GameClickListener(Function1<? super String, Unit> listener, Game game) {
        this.listener = listener;
        this.game = game;
    }

    @Override
    public final void onClick(View view) {
        this.listener.invoke(this.game.id);
    }
}
