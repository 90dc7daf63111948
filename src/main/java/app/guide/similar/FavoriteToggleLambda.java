/*
 * Zero-argument function that, when invoked, launches SetGuideItemUnlockedRoutine for itemId on
 * the IO dispatcher in the guide view model's viewModelScope, then returns Unit.
 */
package app.guide.similar;

import com.fenrotor.skins.ui.guide.GuideFragment;
import com.fenrotor.skins.ui.guide.GuideFragment.ItemActionCallback;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

// Starts the item update as a coroutine in the view model's scope.
public final class FavoriteToggleLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    /**
     * Id of the item to update; it is checked for null only when invoke runs, not at construction.
     */
    public final String itemId;
    public final ItemActionCallback owner;

    public FavoriteToggleLambda(ItemActionCallback owner, String itemId) {
        super(0);
        this.owner = owner;
        this.itemId = itemId;
    }

    /**
     * Looks up the view model through GuideFragment.viewModelOf on owner.this$0 at each call; a
     * null result raises NullPointerException through throw null.
     */
    @Override
    public Object invoke() {
        // Because the job runs in viewModelScope, it is cancelled when that view model is cleared.
        GuideViewModel viewModel = GuideFragment.viewModelOf(this.owner.this$0);
        String itemId = this.itemId;
        if (viewModel == null) {
            throw null;
        }
        if (itemId == null) {
            Intrinsics.checkParameterIsNotNull(itemId, "itemId");
            throw null;
        }
        // The update runs asynchronously; this method returns before SetGuideItemUnlockedRoutine
        // (the item update task) finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new SetGuideItemUnlockedRoutine(viewModel, itemId).invoke(continuation));
        return Unit.INSTANCE;
    }
}
