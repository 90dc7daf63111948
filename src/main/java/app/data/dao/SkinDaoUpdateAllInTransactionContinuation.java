/*
 * Keeps SkinDao's suspended default updateAllInTransaction between resumptions: five value slots,
 * the resume label, the last result and the calling DAO.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/** Resumes the suspended default implementation of updateAllInTransaction. */
@DebugMetadata(c = "com.fenrotor.skins.data.local.dao.SkinDao$DefaultImpls", f = "SkinDao.kt", l = {156, 157, 158, 159}, m = "updateAllInTransaction")
public final class SkinDaoUpdateAllInTransactionContinuation extends ContinuationImpl {
    public Object param1;
    public Object param2;
    public Object param3;
    public Object param4;
    public Object param5;
    public int label;
    public Object result;
    public final SkinDao dao;

    public SkinDaoUpdateAllInTransactionContinuation(SkinDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks label with the sign bit, then re-enters updateAllInTransaction with five null
        // arguments. This frame is the continuation, so the method resumes from its saved state
        // rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return SkinDao.DefaultImpls.updateAllInTransaction(null, null, null, null, null, this);
    }
}
