/*
 * Click handler that passes its bound skin's id to the shared callback; FavoriteSkinsAdapter
 * creates a new one on every bind.
 */
package app.favorites;

import android.view.View;

import app.catalog.model.Skin;

import kotlin.jvm.functions.Function1;

public final class SkinClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final Skin skin;

    public final void onClick(View view) {
        listener.invoke(this.skin.id);
    }

    public SkinClickListener(Function1 listener, Skin skin) {
        this.listener = listener;
        this.skin = skin;
    }
}
