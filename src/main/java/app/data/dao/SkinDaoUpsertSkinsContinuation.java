/*
 * Holds the saved state of SkinDao's default upsertSkins while it is suspended, and passes control
 * back to that method when the coroutine resumes.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/** Resumes the suspended default implementation of upsertSkins. */
@DebugMetadata(c = "com.fenrotor.skins.data.local.dao.SkinDao$DefaultImpls", f = "SkinDao.kt", l = {101, 104}, m = "upsertSkins")
public final class SkinDaoUpsertSkinsContinuation extends ContinuationImpl {
    public Object param1;
    public Object param2;
    public Object param3;
    public Object param4;
    public int label;
    public Object result;
    public final SkinDao dao;

    public SkinDaoUpsertSkinsContinuation(SkinDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resume. upsertSkins receives this frame as its
        // continuation and null for both other arguments.
        this.label |= Integer.MIN_VALUE;
        return SkinDao.DefaultImpls.upsertSkins(null, null, this);
    }
}
