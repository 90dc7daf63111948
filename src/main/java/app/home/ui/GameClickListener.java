package app.home.ui;

import android.view.View;

import app.catalog.model.Game;

/**
 * Click handler for a game row. It passes only the game's id, not the whole object, to the
 * listener.
 */
public final class GameClickListener implements View.OnClickListener {
    public final r.m.b.l_2<? super String, r.h> listener;
    public final Game game;

    public GameClickListener(r.m.b.l_2<? super String, r.h> listener, Game game) {
        this.listener = listener;
        this.game = game;
    }

    @Override
    public final void onClick(View view) {
        this.listener.b(this.game.id);
    }
}
