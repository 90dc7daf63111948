package app.guide.guides;

import android.os.Bundle;

import com.fenrotor.skins.R;

import n.r.j;

import r.m.c.f;
import r.m.c.i;

public final class GuidesDirections {
    public static final DirectionsCompanion Companion = new DirectionsCompanion((f) null);

    /**
     * Opens a guide from the guides list; the id goes in the Bundle under "guideId".
     */
    public static final class ActionToPageGuide implements j {
        public final String guideId;

        /**
         * A null id is refused, so guideId is never null after construction.
         */
        public ActionToPageGuide(String guideId) {
            if (guideId == null) {
                i.a("guideId");
                throw null;
            }
            this.guideId = guideId;
        }

        @Override
        public int a() {
            return R.id.action_page_guides_to_page_guide;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putString("guideId", this.guideId);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            // Equal by guide id, so two actions for the same guide compare equal.
            if (this != other) {
                return (other instanceof ActionToPageGuide) && i.a((Object) this.guideId, (Object) ((ActionToPageGuide) other).guideId);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.guideId;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return g.b.a.a.a.a(g.b.a.a.a.a("ActionPageGuidesToPageGuide(guideId="), this.guideId, ")");
        }
    }

    public static final class DirectionsCompanion {
        public DirectionsCompanion(f marker) {
        }
    }
}
