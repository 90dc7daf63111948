/*
 * Holds the resumable state of GameDao's default upsertAll routine, which takes three lists. label
 * marks the point to continue from, result takes the value delivered on resume, and gameDao keeps
 * the receiver.
 */
package app.data.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
    c = "com.fenrotor.skins.data.local.dao.GameDao$DefaultImpls",
    f = "GameDao.kt",
    l = {94, 95, 96},
    m = "updateAllInTransaction"
)
public final class GameDaoUpdateAllInTransactionContinuation extends ContinuationImpl {

    public Object spilledA;

    public Object spilledB;

    public Object spilledC;

    public Object spilledD;

    public Object result;

    public int label;

    public final GameDao gameDao;

    public GameDaoUpdateAllInTransactionContinuation(GameDao gameDao, Continuation continuation) {
        super(continuation);
        this.gameDao = gameDao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Flags label with Integer.MIN_VALUE, leaving its step bits unchanged, then calls
        // upsertAll with null in place of the DAO and all three lists, so state reaches it only
        // through this object.
        return GameDao.DefaultImpls.upsertAll((GameDao) null, (List) null, (List) null, (List) null, (Continuation) this);
    }
}
