/*
 * Holds the saved state of RobuxDao's default upsertGuides while it is suspended, and hands
 * control back to that method on resume. RobuxDaoImpl runs that method inside withTransaction.
 */
package app.data.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/** Resumes the suspended default implementation of upsertGuides. */
@DebugMetadata(c = "com.fenrotor.skins.data.local.dao.RobuxDao$DefaultImpls", f = "RobuxDao.kt", l = {31, 34, 44}, m = "upsertGuides")
public final class RobuxDaoUpsertGuidesContinuation extends ContinuationImpl {
    public Object param1;
    public Object param2;
    public Object param3;
    public Object param4;
    public int label;
    public Object result;
    public final RobuxDao dao;

    public RobuxDaoUpsertGuidesContinuation(RobuxDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resume. Passing this frame with null DAO and list lets
        // upsertGuides continue from the stored label.
        this.label |= Integer.MIN_VALUE;
        return RobuxDao.DefaultImpls.upsertGuides((RobuxDao) null, (List) null, (Continuation) this);
    }
}
