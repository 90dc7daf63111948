/*
 * Holds the resumable state of WallpaperDao's default upsertWallpapers routine. label tracks the
 * step reached, result keeps the value handed back on resume, and wallpaperDao is the receiver the
 * routine was started with.
 */
package app.data.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
    c = "com.fenrotor.skins.data.local.dao.WallpaperDao$DefaultImpls",
    f = "WallpaperDao.kt",
    l = {62, 65},
    m = "upsertWallpapers"
)
public final class WallpaperDaoUpsertWallpapersContinuation extends ContinuationImpl {

    public Object spilledA;

    public Object spilledB;

    public Object spilledC;

    public Object spilledD;

    public Object result;

    public int label;

    public final WallpaperDao wallpaperDao;

    public WallpaperDaoUpsertWallpapersContinuation(WallpaperDao wallpaperDao, Continuation continuation) {
        super(continuation);
        this.wallpaperDao = wallpaperDao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The OR with Integer.MIN_VALUE keeps label's step bits, and the null DAO and list leave
        // this object as the sole carrier of resumed state.
        return WallpaperDao.DefaultImpls.upsertWallpapers((WallpaperDao) null, (List) null, (Continuation) this);
    }
}
