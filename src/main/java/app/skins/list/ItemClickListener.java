package app.skins.list;

import android.view.View;

import app.catalog.model.App2;

import r.m.b.l_2;

/**
 * Captures the app when the listener is created, so a click reports that app's url.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final l_2 listener;
    public final App2 app;

    @Override
    public final void onClick(View it) {
        listener.b(app.url);
    }

    public ItemClickListener(l_2 listener, App2 app) {
        this.listener = listener;
        this.app = app;
    }
}
