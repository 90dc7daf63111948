package app.home.ui;

import android.view.View;

import app.catalog.model.Skin;

/**
 * Click handler for a skin row. It passes only the skin's id to the listener.
 */
public final class SkinClickListener implements View.OnClickListener {
    public final r.m.b.l_2<? super String, r.h> listener;
    public final Skin skin;

    public SkinClickListener(r.m.b.l_2<? super String, r.h> listener, Skin skin) {
        this.listener = listener;
        this.skin = skin;
    }

    @Override
    public final void onClick(View view) {
        this.listener.b(this.skin.id);
    }
}
