/*
 * A click listener bound to one game: on each click it passes that game's id to the given callback
 * and ignores whatever the callback returns.
 */
package app.skins.game;

import android.view.View;

import app.catalog.model.Game;

import kotlin.jvm.functions.Function1;

public final class SimilarItemClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final Game game;

    public SimilarItemClickListener(Function1 listener, Game game) {
        this.listener = listener;
        this.game = game;
    }

    @Override
    public final void onClick(View view) {
        listener.invoke(game.id);
    }
}
