/*
 * Holds the saved state of GameDao's default upsertGames while that method is suspended, and hands
 * control back to it when the coroutine resumes.
 */
package app.data.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/** Resumes the suspended default implementation of upsertGames. */
@DebugMetadata(c = "com.fenrotor.skins.data.local.dao.GameDao$DefaultImpls", f = "GameDao.kt", l = {54, 57}, m = "upsertGames")
public final class GameDaoUpsertGamesContinuation extends ContinuationImpl {
    public Object param1;
    public Object param2;
    public Object param3;
    public Object param4;
    public int label;
    public Object result;
    public final GameDao dao;

    public GameDaoUpsertGamesContinuation(GameDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this frame as already running. upsertGames can then
        // tell a resume from a fresh call and continue from the label instead of allocating a new
        // frame.
        this.label |= Integer.MIN_VALUE;
        return GameDao.DefaultImpls.upsertGames((GameDao) null, (List) null, (Continuation) this);
    }
}
