/*
 * A shared, stateless action that takes a RootActivity and opens the skin tutorial dialog through
 * that activity's support fragment manager, using the tag "dialog skin tutorial". A null receiver
 * fails the Kotlin non-null check.
 */
package app.config.skin;

import com.fenrotor.skins.ui.RootActivity;

import app.skins.skin.tutorial.TutorialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowTutorialAction extends Lambda implements Function1 {
    public static final ShowTutorialAction INSTANCE = new ShowTutorialAction();

    public ShowTutorialAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        RootActivity rootActivity = (RootActivity) obj;
        if (rootActivity == null) {
            Intrinsics.checkParameterIsNotNull(rootActivity, "$receiver");
            throw null;
        } else if (!rootActivity.isFinishing()) {
            new TutorialDialog().show(rootActivity.getSupportFragmentManager(), "dialog skin tutorial");
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }
}
