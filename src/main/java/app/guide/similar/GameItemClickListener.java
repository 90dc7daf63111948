package app.guide.similar;

import android.view.View;

import app.catalog.model.Guide;

import r.m.b.l_2;

/**
 * Click handler that passes the clicked guide's id to the listener.
 */
public final class GameItemClickListener implements View.OnClickListener {
    public final l_2 listener;
    public final Guide guide;

    public GameItemClickListener(l_2 listener, Guide guide) {
        this.listener = listener;
        this.guide = guide;
    }

    @Override
    public final void onClick(View it) {
        // Reads the id on each click, not when the listener is built.
        this.listener.b(this.guide.id);
    }
}
