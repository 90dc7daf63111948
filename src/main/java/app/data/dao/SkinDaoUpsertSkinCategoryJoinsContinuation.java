/*
 * Holds the saved state of SkinDao's default upsertSkinCategoryJoins while it is suspended, and
 * passes control back to that method when the coroutine resumes.
 */
package app.data.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/** Resumes the suspended default implementation of upsertSkinCategoryJoins. */
@DebugMetadata(c = "com.fenrotor.skins.data.local.dao.SkinDao$DefaultImpls", f = "SkinDao.kt", l = {115, 118}, m = "upsertSkinCategoryJoins")
public final class SkinDaoUpsertSkinCategoryJoinsContinuation extends ContinuationImpl {
    public Object param1;
    public Object param2;
    public Object param3;
    public Object param4;
    public int label;
    public Object result;
    public final SkinDao dao;

    public SkinDaoUpsertSkinCategoryJoinsContinuation(SkinDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags a resume. upsertSkinCategoryJoins can then reuse
        // this frame and continue from its label, with the DAO and list passed below left null.
        this.label |= Integer.MIN_VALUE;
        return SkinDao.DefaultImpls.upsertSkinCategoryJoins((SkinDao) null, (List) null, (Continuation) this);
    }
}
