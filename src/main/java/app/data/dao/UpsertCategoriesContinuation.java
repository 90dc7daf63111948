package app.data.dao;

import java.util.List;

/**
 * Continuation for the suspending upsertCategories default body; the label records the suspension
 * point and the saved fields hold locals across suspensions.
 */
@r.k.j.a.e(c = "com.fenrotor.skins.data.local.dao.GameDao$DefaultImpls", f = "GameDao.kt", l = {82,
        85}, m = "upsertCategories")
public final class UpsertCategoriesContinuation extends r.k.j.a.c {

    public Object result;

    public int label;

    public Object savedFirst;

    public Object savedSecond;

    public Object savedThird;

    public Object savedFourth;

    public final GameDao defaults;

    @Override
    public final Object c(final Object $result) {
        this.result = $result;
        // Setting the sign bit tells the resumed body that it is being re-entered, not started
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return n.w.u_2.a((GameDao) null, (List) null, (r.k.d) this);
    }

    public UpsertCategoriesContinuation(final GameDao defaults, final r.k.d completion) {
        super(completion);
        this.defaults = defaults;
    }
}
