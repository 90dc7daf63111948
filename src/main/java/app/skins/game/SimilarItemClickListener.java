package app.skins.game;

import android.view.View;

import app.catalog.model.Game;

import r.m.b.l_2;

/**
 * Row click handler that forwards the bound game's id to the supplied callback.
 */
public final class SimilarItemClickListener implements View.OnClickListener {
    public final l_2 listener;
    public final Game game;

    public SimilarItemClickListener(l_2 listener, Game game) {
        this.listener = listener;
        this.game = game;
    }

    @Override
    public final void onClick(View view) {
        // The game is captured at bind time, so a recycled row gets a new listener with its own
        // game.
        listener.b(game.id);
    }
}
