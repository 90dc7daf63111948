/*
 * Holds the saved state of GuideDao's default upsertGuideItems while it is suspended, and passes
 * control back to that method when the coroutine resumes.
 */
package app.data.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/** Resumes the suspended default implementation of upsertGuideItems. */
@DebugMetadata(c = "com.fenrotor.skins.data.local.dao.GuideDao$DefaultImpls", f = "GuideDao.kt", l = {63, 66}, m = "upsertGuideItems")
public final class GuideDaoUpsertGuideItemsContinuation extends ContinuationImpl {
    public Object param1;
    public Object param2;
    public Object param3;
    public Object param4;
    public int label;
    public Object result;
    public final GuideDao dao;

    public GuideDaoUpsertGuideItemsContinuation(GuideDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Receives the value or exception delivered on resume. The resumed upsertGuideItems reads
        // it here, because the DAO and list arguments below are null.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GuideDao.DefaultImpls.upsertGuideItems((GuideDao) null, (List) null, (Continuation) this);
    }
}
