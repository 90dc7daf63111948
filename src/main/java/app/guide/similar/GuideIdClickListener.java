/*
 * Click handler that passes the guide id string fixed at construction to the listener function
 * each time the view is clicked.
 */
package app.guide.similar;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class GuideIdClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final String guideId;

    public GuideIdClickListener(Function1 listener, String guideId) {
        this.listener = listener;
        this.guideId = guideId;
    }

    @Override
    public final void onClick(View it) {
        this.listener.invoke(this.guideId);
    }
}
