/*
 * Keeps the suspended state of the upsertCategories coroutine so that the call can resume where it
 * stopped. The fields hold the categories, the receiver and intermediate results across
 * suspension, and invokeSuspend stores the resumed value before calling back in.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.fenrotor.skins.data.local.dao.WallpaperDao$DefaultImpls", f = "WallpaperDao.kt", l = {90, 93}, m = "upsertCategories")
public final class WallpaperDaoUpsertCategoriesContinuation extends ContinuationImpl {
    public final WallpaperDao dao;
    public int label;

    public Object categories;
    public Object receiver;
    public Object insertResult;

    public Object result;
    public Object updateList;

    public WallpaperDaoUpsertCategoriesContinuation(WallpaperDao dao, Continuation completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // On resume the arguments are restored from this continuation's state.
        return WallpaperDao.DefaultImpls.upsertCategories(null, null, this);
    }
}
