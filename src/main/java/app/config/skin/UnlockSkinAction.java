package app.config.skin;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Launch block run after the rewarded ad's reward: marks the skin unlocked (unlockSkin).
 */
public final class UnlockSkinAction implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String skinId;

    public UnlockSkinAction(String skinId) {
        this.skinId = skinId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope is ignored; unlockSkin's result, possibly the suspension marker, is returned
        // unchanged.
        return UnlockSkinCoroutineKt.unlockSkin(skinId, continuation);
    }
}
