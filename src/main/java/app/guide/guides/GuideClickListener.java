/*
 * Row click handler for the guides list: on any click it passes the id of the guide it was built
 * with to the listener function.
 */
package app.guide.guides;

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
    public final void onClick(View it) {
        this.listener.invoke(this.guide.id);
    }
}
