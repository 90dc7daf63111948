/*
 * Forwards a tap on a skin row to the adapter's listener with that skin's id. The skin is captured
 * when the row is bound, so the id is that of the skin shown at the time.
 */
package app.home.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.catalog.model.Skin;

public final class SkinClickListener implements View.OnClickListener {
    public final Function1<? super String, Unit> listener;
    public final Skin skin;

    public SkinClickListener(Function1<? super String, Unit> listener, Skin skin) {
        this.listener = listener;
        this.skin = skin;
    }

    @Override
    public final void onClick(View view) {
        this.listener.invoke(this.skin.id);
    }
}
