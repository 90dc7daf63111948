/*
 * Continuation object for GameDao.DefaultImpls.upsertGameCategoryJoins. It keeps the DAO, the
 * resume result, a label and four saved slots, and invokeSuspend re-enters that method through
 * this object alone.
 */
package app.data.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.fenrotor.skins.data.local.dao.GameDao$DefaultImpls", f = "GameDao.kt", l = {68,
        71}, m = "upsertGameCategoryJoins")
public final class GameDaoUpsertGameCategoryJoinsContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public Object savedFirst;

    public Object savedSecond;

    public Object savedThird;

    public Object savedFourth;

    public final GameDao dao;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit on label, together with the null dao and list arguments, means the
        // re-entered method must take its state from this object's fields.
        this.label |= Integer.MIN_VALUE;
        return GameDao.DefaultImpls.upsertGameCategoryJoins((GameDao) null, (List) null, (Continuation) this);
    }

    public GameDaoUpsertGameCategoryJoinsContinuation(final GameDao dao, final Continuation completion) {
        super(completion);
        this.dao = dao;
    }
}
