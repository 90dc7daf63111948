/*
 * Holds the resumable state of WallpaperDao's default upsertWallpaperCategoryJoins routine. On
 * resume it records the delivered value and passes control back into that routine, with
 * wallpaperDao held as the receiver and label recording which step to continue from.
 */
package app.data.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
    c = "com.fenrotor.skins.data.local.dao.WallpaperDao$DefaultImpls",
    f = "WallpaperDao.kt",
    l = {76, 79},
    m = "upsertWallpaperCategoryJoins"
)
public final class WallpaperDaoUpsertWallpaperCategoryJoinsContinuation extends ContinuationImpl {

    public Object spilledA;

    public Object spilledB;

    public Object spilledC;

    public Object spilledD;

    public Object result;

    public int label;

    public final WallpaperDao wallpaperDao;

    public WallpaperDaoUpsertWallpaperCategoryJoinsContinuation(WallpaperDao wallpaperDao, Continuation continuation) {
        super(continuation);
        this.wallpaperDao = wallpaperDao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // After storing the result and setting label's top bit, the routine is entered with a null
        // DAO and null list, so only this continuation carries the resumed state.
        return WallpaperDao.DefaultImpls.upsertWallpaperCategoryJoins((WallpaperDao) null, (List) null, (Continuation) this);
    }
}
