/*
 * Forwards a tap on a guide row to the adapter's listener with that guide's id. The guide is
 * captured when the row is bound, so the id matches the guide shown at that time.
 */
package app.home.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.catalog.model.Guide;

public final class GuideClickListener implements View.OnClickListener {
    public final Function1<? super String, Unit> listener;
    public final Guide guide;

    public GuideClickListener(Function1<? super String, Unit> listener, Guide guide) {
        this.listener = listener;
        this.guide = guide;
    }

    @Override
    public final void onClick(View view) {
        this.listener.invoke(this.guide.id);
    }
}
