package app.config.skin;

import com.fenrotor.skins.ui.RootActivity;

import app.skins.skin.tutorial.TutorialDialog;

/**
 * Stateless, so one shared INSTANCE serves every caller.
 */
public final class ShowTutorialAction extends r.m.c.j implements r.m.b.l_2 {
    public static final ShowTutorialAction INSTANCE = new ShowTutorialAction();

    public ShowTutorialAction() {
        super(1);
    }

    @Override
    public Object b(Object obj) {
        RootActivity rootActivity = (RootActivity) obj;
        if (rootActivity == null) {
            r.m.c.i.a("$receiver");
            throw null;
        } else if (!rootActivity.isFinishing()) {
            new TutorialDialog().show(rootActivity.c(), "dialog skin tutorial");
            return r.h.a;
        } else {
            return r.h.a;
        }
    }
}
