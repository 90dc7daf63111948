/*
 * Holds the saved state of SkinDao's default upsertCategories while it is suspended, and passes
 * control back to that method when the coroutine resumes.
 */
package app.data.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/** Resumes the suspended default implementation of upsertCategories. */
@DebugMetadata(c = "com.fenrotor.skins.data.local.dao.SkinDao$DefaultImpls", f = "SkinDao.kt", l = {129, 132}, m = "upsertCategories")
public final class SkinDaoUpsertCategoriesContinuation extends ContinuationImpl {
    public Object param1;
    public Object param2;
    public Object param3;
    public Object param4;
    public int label;
    public Object result;
    public final SkinDao dao;

    public SkinDaoUpsertCategoriesContinuation(SkinDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells upsertCategories that this frame is being resumed. The method then
        // reads label and result here instead of using the null DAO and list passed below.
        this.label |= Integer.MIN_VALUE;
        return SkinDao.DefaultImpls.upsertCategories((SkinDao) null, (List) null, (Continuation) this);
    }
}
