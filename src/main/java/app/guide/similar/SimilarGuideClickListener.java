/*
 * Click handler for a similar-guide row: each click passes the id of the Guide captured at bind
 * time to the listener function.
 */
package app.guide.similar;

import android.view.View;

import app.catalog.model.Guide;

import kotlin.jvm.functions.Function1;

public final class SimilarGuideClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final Guide guide;

    public SimilarGuideClickListener(Function1 listener, Guide guide) {
        this.listener = listener;
        this.guide = guide;
    }

    @Override
    public final void onClick(View it) {
        this.listener.invoke(this.guide.id);
    }
}
