package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Состояние корутины suspend-метода updateAllInTransaction.
 */
@DebugMetadata(c = "com.fenrotor.skins.data.local.dao.WallpaperDao$DefaultImpls", f = "WallpaperDao.kt", l = {102, 103, 104}, m = "updateAllInTransaction")
public final class WallpaperDaoUpdateAllInTransactionContinuation extends ContinuationImpl {
    // Kept so the resumed call runs against the same DAO instance.
    public final WallpaperDao dao;
    // The low bits record which suspension point to resume from. The sign bit is only a resume
    // marker, set by invokeSuspend.
    public int label;

    // The four argument slots hold the receiver and the method's lists across suspension points,
    // because the resumed call passes nulls and reads them back from here.
    public Object categories;
    public Object wallpapers;
    public Object joins;
    public Object receiver;
    public Object result;

    // The completion is the caller's continuation, which receives the outcome once
    // updateAllInTransaction finishes or fails.
    public WallpaperDaoUpdateAllInTransactionContinuation(WallpaperDao dao, Continuation completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The stored result is the value from the last suspension point, or the thrown failure,
        // read on resume.
        this.result = result;
        // Setting the sign bit marks this as a resume, so the state machine reuses this
        // continuation instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        // On resume the arguments are restored from this continuation's state.
        return WallpaperDao.DefaultImpls.updateAllInTransaction(null, null, null, null, this);
    }
}
