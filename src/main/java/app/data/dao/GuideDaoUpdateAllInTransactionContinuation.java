/*
 * Keeps a suspended GuideDao default method's state between resumptions: three value slots, the
 * resume label, the last result and the DAO that made the call.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/** Resumes the suspended default implementation of updateAllInTransaction. */
@DebugMetadata(c = "com.fenrotor.skins.data.local.dao.GuideDao$DefaultImpls", f = "GuideDao.kt", l = {71, 72}, m = "updateAllInTransaction")
public final class GuideDaoUpdateAllInTransactionContinuation extends ContinuationImpl {
    public Object param1;
    public Object param2;
    public Object param3;
    public int label;
    public Object result;
    public final GuideDao dao;

    public GuideDaoUpdateAllInTransactionContinuation(GuideDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resume. The call below passes nulls for its other
        // arguments and this frame as the continuation, so GuideDao's default upsertAll works from
        // the stored state.
        this.label |= Integer.MIN_VALUE;
        return GuideDao.DefaultImpls.upsertAll(null, null, null, this);
    }
}
