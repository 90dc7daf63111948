/*
 * Forwards one field of a RobuxGuide to a callback when its view is clicked: flag 0 passes the url
 * and flag 1 the id. callback must be a Function1 and source a RobuxGuide.
 */
package unnamed;

import android.view.View;

import app.catalog.model.RobuxGuide;

import kotlin.jvm.functions.Function1;

public final class ViewActionListener implements View.OnClickListener {
    // selects which of the merged click actions this instance performs
    public final int flag;
    public final Object callback;
    public final Object source;

    public ViewActionListener(int flag, Object callback, Object source) {
        this.flag = flag;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        switch (this.flag) {
            default: {
                // Flags other than 0 and 1 throw a NullPointerException.
                throw null;
            }
            case 1: {
                ((Function1)this.callback).invoke(((RobuxGuide)this.source).id);
                return;
            }
            case 0: 
        }
        ((Function1)this.callback).invoke(((RobuxGuide)this.source).url);
    }
}
