package app.guide.guides;

import android.view.View;

import app.catalog.model.Guide;

import r.m.b.l_2;

/**
 * Click handler for a row in the guides list; it sends that guide's id.
 */
public final class GuideClickListener implements View.OnClickListener {
    public final l_2 listener;
    public final Guide guide;

    public GuideClickListener(l_2 listener, Guide guide) {
        this.listener = listener;
        this.guide = guide;
    }

    @Override
    public final void onClick(View it) {
        // Reads guide.id on each click, not when the listener is built.
        this.listener.b(this.guide.id);
    }
}
