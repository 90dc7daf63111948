/*
 * Opens a guide's url in the root activity when its view is clicked. owner must be a
 * RobuxGuideFragment.GuideCallback and source a RobuxGuide, or the casts throw ClassCastException.
 * Flags 0 and 1 both open source's url.
 */
package unnamed;

import android.view.View;

import app.catalog.model.RobuxGuide;

import com.fenrotor.skins.ui.britenix.RobuxGuideFragment;

import app.util.Extensions;

public final class RobuxGuideLinkListener
implements View.OnClickListener {
    // selects which of the merged click actions this instance performs
    public final int flag;
    public final Object owner;
    public final Object source;

    public RobuxGuideLinkListener(int flag, Object owner, Object source) {
        this.flag = flag;
        this.owner = owner;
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
                Extensions.rootActivity(((RobuxGuideFragment.GuideCallback)this.owner).getFragment()).openUrl(((RobuxGuide)this.source).url);
                return;
            }
            // Flag 0 leaves the switch and reaches the same openUrl call below.
            case 0: 
        }
        Extensions.rootActivity(((RobuxGuideFragment.GuideCallback)this.owner).getFragment()).openUrl(((RobuxGuide)this.source).url);
    }
}
