package app.ui.games;

import android.view.View;

import app.catalog.model.Game;

import r.m.b.l_2;

/**
 * Grid item click handler that passes the bound game's id to the fragment's navigation callback.
 */
public final class GameClickListener implements View.OnClickListener {
    public final l_2 listener;
    public final Game game;

    @Override
    public final void onClick(View v) {
        this.listener.b(this.game.id);
    }

    public GameClickListener(l_2 listener, Game game) {
        this.listener = listener;
        this.game = game;
    }
}
