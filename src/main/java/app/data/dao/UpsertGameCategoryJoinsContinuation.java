package app.data.dao;

import java.util.List;

/**
 * Continuation for the suspending upsertGameCategoryJoins default body; the saved fields keep
 * locals alive between its two suspension points.
 */
@r.k.j.a.e(c = "com.fenrotor.skins.data.local.dao.GameDao$DefaultImpls", f = "GameDao.kt", l = {68,
        71}, m = "upsertGameCategoryJoins")
public final class UpsertGameCategoryJoinsContinuation extends r.k.j.a.c {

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
        // The sign bit marks a resumed call so the body reuses this object instead of making a new
        // one.
        this.label |= Integer.MIN_VALUE;
        return n.w.u_2.b((GameDao) null, (List) null, (r.k.d) this);
    }

    public UpsertGameCategoryJoinsContinuation(final GameDao defaults, final r.k.d completion) {
        super(completion);
        this.defaults = defaults;
    }
}
