/*
 * Holds the resumable state of AppDao's default upsertApps routine. label records where to
 * continue, result receives the value from the step that suspended, and appDao keeps the receiver.
 */
package app.data.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
    c = "com.fenrotor.skins.data.local.dao.AppDao$DefaultImpls",
    f = "AppDao.kt",
    l = {24, 27},
    m = "upsertApps"
)
public final class AppDaoUpsertAppsContinuation extends ContinuationImpl {

    public Object spilledA;

    public Object spilledB;

    public Object spilledC;

    public Object spilledD;

    public Object result;

    public int label;

    public final AppDao appDao;

    public AppDaoUpsertAppsContinuation(AppDao appDao, Continuation continuation) {
        super(continuation);
        this.appDao = appDao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit while keeping label's low bits. The call then re-enters the routine
        // with null receiver and list, so this object is the only non-null argument passed in.
        this.label |= Integer.MIN_VALUE;
        return AppDao.DefaultImpls.upsertApps((AppDao) null, (List) null, (Continuation) this);
    }
}
