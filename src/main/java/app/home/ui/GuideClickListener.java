package app.home.ui;

import android.view.View;

import app.catalog.model.Guide;

/**
 * Click handler for a guide row. It passes only the guide's id to the listener.
 */
public final class GuideClickListener implements View.OnClickListener {
    public final r.m.b.l_2<? super String, r.h> listener;
    public final Guide guide;

    public GuideClickListener(r.m.b.l_2<? super String, r.h> listener, Guide guide) {
        this.listener = listener;
        this.guide = guide;
    }

    @Override
    public final void onClick(View view) {
        this.listener.b(this.guide.id);
    }
}
