/*
 * A row click handler that sends the stored guide's id to the stored callback whenever it fires,
 * whichever view triggered it.
 */
package app.favorites.guides;

import android.view.View;

import app.catalog.model.Guide;

import kotlin.jvm.functions.Function1;

public final class GuideClickListener implements View.OnClickListener {

    public final Function1 listener;
    public final Guide guide;

    public GuideClickListener(Function1 listener, Guide guide) {
        this.listener = listener;
        this.guide = guide;
    }

    @Override
    public final void onClick(View view) {
        listener.invoke(guide.id);
    }

}
