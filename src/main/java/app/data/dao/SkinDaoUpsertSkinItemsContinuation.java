/*
 * Holds the saved state of SkinDao's default upsertSkinItems while it is suspended, and passes
 * control back to that method when the coroutine resumes.
 */
package app.data.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/** Resumes the suspended default implementation of upsertSkinItems. */
@DebugMetadata(c = "com.fenrotor.skins.data.local.dao.SkinDao$DefaultImpls", f = "SkinDao.kt", l = {143, 146}, m = "upsertSkinItems")
public final class SkinDaoUpsertSkinItemsContinuation extends ContinuationImpl {
    public Object param1;
    public Object param2;
    public Object param3;
    public Object param4;
    public int label;
    public Object result;
    public final SkinDao dao;

    public SkinDaoUpsertSkinItemsContinuation(SkinDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resume. Passing this frame with a null DAO and list lets
        // upsertSkinItems continue from its saved state.
        this.label |= Integer.MIN_VALUE;
        return SkinDao.DefaultImpls.upsertSkinItems((SkinDao) null, (List) null, (Continuation) this);
    }
}
