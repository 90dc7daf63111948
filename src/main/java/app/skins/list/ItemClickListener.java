/*
 * Click handler that passes the bound app's url to the listener; AppsAdapter creates one for each
 * bound row.
 */
package app.skins.list;

import android.view.View;

import app.catalog.model.App;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {

    public final Function1 listener;
    public final App app;

    @Override
    public final void onClick(View it) {
        listener.invoke(app.url);
    }

    public ItemClickListener(Function1 listener, App app) {
        this.listener = listener;
        this.app = app;
    }
}
