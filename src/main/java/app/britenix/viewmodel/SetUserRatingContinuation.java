/*
 * Coroutine body that saves a user's rating for one guide. GuideRatingListener builds an instance
 * and hands it to launch. The coroutine machinery then calls create to make a fresh copy bound to
 * the scope and completion, and runs invokeSuspend on that copy. invokeSuspend checks the incoming
 * result for failure, writes the rating through the robux guide DAO and returns Unit. It has no
 * suspension point, so the whole write runs on the dispatcher chosen at launch.
 */
package app.britenix.viewmodel;

import app.data.local.AppDatabaseProvider;
import app.repository.RobuxRepository;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

@DebugMetadata(
        f = "RobuxGuideViewModel.kt",
        l = {},
        i = {},
        s = {},
        n = {},
        m = "invokeSuspend",
        c = "com.fenrotor.skins.ui.britenix.RobuxGuideViewModel$setUserRating$1"
)
public final class SetUserRatingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only on copies made by create; the instance built by the listener leaves it null.
    public CoroutineScope scope;
    public final RobuxGuideViewModel viewModel;
    public final String guideId;
    public final float rating;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        if (completion == null) {
            Intrinsics.checkParameterIsNotNull(completion, "completion");
            throw null;
        }

        // Copies the captured view model, id and rating into a new instance, so each launch runs
        // with its own state.
        SetUserRatingContinuation continuation = new SetUserRatingContinuation(this.viewModel, this.guideId, this.rating, completion);
        continuation.scope = (CoroutineScope)value;
        return (Continuation)continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetUserRatingContinuation)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the coroutine was resumed with a failure, before any write happens.
        ResultKt.throwOnFailure(value);
        RobuxRepository repository = viewModel.repository;
        String guideId = this.guideId;
        float rating = this.rating;
        if (repository == null) {
            throw null;
        } else if (guideId == null) {
            Intrinsics.checkParameterIsNotNull(guideId, "guideId");
            throw null;
        } else {
            // Runs the DAO update directly on the thread the launch dispatcher supplied, which is
            // IO when started from GuideRatingListener.
            AppDatabaseProvider.getDatabase().robuxGuideDao().updateUserRating(guideId, rating);
            return Unit.INSTANCE;
        }
    }

    // Arity 2 matches the scope and completion pair that invoke receives.
    public SetUserRatingContinuation(RobuxGuideViewModel viewModel, String guideId, float rating, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.guideId = guideId;
        this.rating = rating;
    }
}
