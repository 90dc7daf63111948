/*
 * A coroutine block holding a skin id and a favourite flag; invoking it passes both, with the
 * continuation, to setFavoriteSkin.
 */
package app.config.skin;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Launch block of the favourite box: stores the skin's new favourite state (setFavoriteSkin).
 */
public final class ToggleFavoriteAction implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String skinId;
    public final boolean isFavorite;

    public ToggleFavoriteAction(String skinId, boolean isFavorite) {
        this.skinId = skinId;
        this.isFavorite = isFavorite;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope argument is unused, and the suspend call's raw result is returned as it is,
        // which may be the suspension marker rather than Unit.
        return SetFavoriteSkinCoroutineKt.setFavoriteSkin(skinId, isFavorite, continuation);
    }
}
