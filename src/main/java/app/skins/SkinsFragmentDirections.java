/*
 * Builds the navigation request from the skins tabs to the skin page: the action's resource id
 * plus a Bundle with the chosen skin id and category. The companion holds no state, and its
 * constructor ignores its marker argument.
 */
package app.skins;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.fenrotor.skins.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Navigation actions from the skins tabs.
 */
public final class SkinsFragmentDirections {

    public static final SkinsDirectionsCompanion Companion = new SkinsDirectionsCompanion(null);

    public static final class SkinsDirectionsCompanion {
        public SkinsDirectionsCompanion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Action to the skin slider, on one skin of a category ("skinId", "category").
     */
    public static final class ActionPageSkinsToPageSkin implements NavDirections {
        public final String skinId;
        public final String category;

        public ActionPageSkinsToPageSkin(String skinId, String category) {
            this.skinId = skinId;
            this.category = category;
        }

        @Override
        public int getActionId() {
            return R.id.action_page_skins_to_page_skin;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so the returned arguments always reflect the two
            // fields. putString also accepts null values.
            Bundle bundle = new Bundle();
            bundle.putString("skinId", this.skinId);
            bundle.putString("category", this.category);
            return bundle;
        }
    }
}
