/*
 * Click handler that asks the guide screen's view model to set the current guide's favourite flag
 * to the opposite of what favorite_cb currently shows.
 */
package app.guide.similar;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;


import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.guide.GuideFragment;
import com.fenrotor.skins.ui.guide.GuideFragment.GuideObserver;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteClickListener implements View.OnClickListener {
    public final GuideObserver owner;

    public FavoriteClickListener(GuideObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        GuideViewModel viewModel = GuideFragment.viewModelOf(this.owner.fragment);
        GuideFragment fragment = this.owner.fragment;
        String guideId = fragment.guideId;
        // guideId must be set on the fragment before any click; otherwise
        // throwUninitializedPropertyAccessException throws.
        if (guideId != null) {
            CheckBox favorite_cb = (AppCompatCheckBox) fragment.findViewCached(R.id.favorite_cb);
            Intrinsics.checkExpressionValueIsNotNull((Object) favorite_cb, "favorite_cb");
            // Passes the negated state, so a checked box sends false and an unchecked one sends
            // true.
            viewModel.setFavorite(guideId, !favorite_cb.isChecked());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("guideId");
        throw null;
    }
}
