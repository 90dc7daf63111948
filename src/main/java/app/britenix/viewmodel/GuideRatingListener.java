/*
 * Rating bar listener that saves a user's new rating for a guide. For a change made by the user,
 * it takes the view model and guide id from the owning fragment. It then launches
 * SetUserRatingContinuation in the view model's coroutine scope on the IO dispatcher, so the
 * database write runs off the main thread.
 */
package app.britenix.viewmodel;

import android.widget.RatingBar;

import com.fenrotor.skins.ui.britenix.RobuxGuideFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class GuideRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final RobuxGuideFragment.GuideCallback owner;

    public GuideRatingListener(RobuxGuideFragment.GuideCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // setRating calls made in code arrive with fromUser false and are ignored, so showing a
        // stored rating doesn't write it back.
        if (fromUser) {
            RobuxGuideViewModel viewModel = owner.fragment.viewModel;
            String guideId = owner.fragment.guideId;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }

            if (guideId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("guideId");
            }

            // starts the rating update as a coroutine in the view model's scope
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetUserRatingContinuation(viewModel, guideId, rating, null));
        }

    }
}
