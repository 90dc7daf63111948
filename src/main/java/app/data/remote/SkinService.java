package app.data.remote;

import com.fenrotor.skins.data.remote.res.SkinRes;
import com.fenrotor.skins.data.remote.res.WallpaperRes;

import java.util.List;

import app.annotations.p_2;

public interface SkinService {
    /**
     * lastUpdate is sent as a query value; the server returns only wallpapers changed after it.
     */
    @u.l0.d("wallpapers")
    Object getWallpapers(
            @p_2("lastUpdate") long lastUpdate,
            r.k.d<? super List<WallpaperRes>> d
    );

    /**
     * skip and limit page the skin list; a page shorter than limit signals the end.
     */
    @u.l0.d("skins")
    Object getSkins(
            @p_2("lastUpdate") long lastUpdate,
            @p_2("skip") int skip,
            @p_2("limit") int limit,
            r.k.d<? super List<SkinRes>> d
    );
}
