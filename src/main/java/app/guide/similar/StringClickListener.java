package app.guide.similar;

import android.view.View;

import r.m.b.l_2;

/**
 * Click handler that passes a fixed guide id to the listener.
 */
public final class StringClickListener implements View.OnClickListener {
    public final l_2 listener;
    public final String guideId;

    public StringClickListener(l_2 listener, String guideId) {
        this.listener = listener;
        this.guideId = guideId;
    }

    @Override
    public final void onClick(View it) {
        // The id is set at construction; a null one is passed on unchanged.
        this.listener.b(this.guideId);
    }
}
