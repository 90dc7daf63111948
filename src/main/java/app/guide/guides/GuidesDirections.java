/*
 * Navigation action from the guides list to one guide. ActionToPageGuide pairs a fixed action id
 * with a guideId, hands that id over as navigation arguments, and compares equal to any other
 * instance carrying the same id.
 */
package app.guide.guides;

import android.os.Bundle;

import com.fenrotor.skins.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GuidesDirections {
    public static final DirectionsCompanion Companion = new DirectionsCompanion(null);

    public static final class ActionToPageGuide implements NavDirections {
        public final String guideId;

        /**
         * A null guideId throws here, so every instance carries an id.
         */
        public ActionToPageGuide(String guideId) {
            if (guideId == null) {
                Intrinsics.checkParameterIsNotNull(guideId, "guideId");
                throw null;
            }
            this.guideId = guideId;
        }

        @Override
        public int getActionId() {
            return R.id.action_page_guides_to_page_guide;
        }

        @Override
        public Bundle getArguments() {
            // Builds a fresh Bundle on each call; for guideId "42" it holds the single string
            // entry guideId = "42".
            Bundle result = new Bundle();
            result.putString("guideId", this.guideId);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof ActionToPageGuide) && Intrinsics.areEqual(this.guideId, ((ActionToPageGuide) other).guideId);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String guideId = this.guideId;
            if (guideId != null) {
                return guideId.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // For guideId "42" this gives ActionPageGuidesToPageGuide(guideId=42).
            return new StringBuilder("ActionPageGuidesToPageGuide(guideId=").append(this.guideId).append(")").toString();
        }
    }

    public static final class DirectionsCompanion {
        /**
         * The companion holds no state, and its constructor ignores the marker argument.
         */
        public DirectionsCompanion(DefaultConstructorMarker marker) {
        }
    }
}
