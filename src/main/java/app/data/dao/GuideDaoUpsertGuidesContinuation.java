/*
 * Holds the saved state of GuideDao's default upsertGuides while it is suspended, and passes
 * control back to that method when the coroutine resumes.
 */
package app.data.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/** Resumes the suspended default implementation of upsertGuides. */
@DebugMetadata(c = "com.fenrotor.skins.data.local.dao.GuideDao$DefaultImpls", f = "GuideDao.kt", l = {49, 52}, m = "upsertGuides")
public final class GuideDaoUpsertGuidesContinuation extends ContinuationImpl {
    public Object param1;
    public Object param2;
    public Object param3;
    public Object param4;
    public int label;
    public Object result;
    public final GuideDao dao;

    public GuideDaoUpsertGuidesContinuation(GuideDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumed frame. upsertGuides can then reuse the object and
        // carry on from label, and the null DAO and list passed below are not needed.
        this.label |= Integer.MIN_VALUE;
        return GuideDao.DefaultImpls.upsertGuides((GuideDao) null, (List) null, (Continuation) this);
    }
}
