package app.data.remote;

import com.fenrotor.skins.data.remote.res.AppRes;
import com.fenrotor.skins.data.remote.res.GameInfoRes;
import com.fenrotor.skins.data.remote.res.GameRes;
import com.fenrotor.skins.data.remote.res.GuideInfoRes;
import com.fenrotor.skins.data.remote.res.GuideRes;

import java.util.List;

import l.a.f0;

import s.g0;

import app.annotations.o_2;
import app.annotations.t_2;

public interface ContentService {
    /**
     * Takes an absolute or relative URL at call time and returns the raw body unparsed.
     */
    @u.l0.d
    Object getFile(
            @t_2 String url,
            r.k.d<? super g0> d
    );

    @u.l0.d("apps/apps.json")
    Object getApps(
            r.k.d<? super List<AppRes>> d
    );

    /**
     * Returns a deferred f0 instead of suspending, so the caller awaits it and can start several
     * in parallel.
     */
    @u.l0.d("guides/{name}")
    f0<GuideRes> getGuide(@o_2("name") String name);

    @u.l0.d("guides/guides.json")
    Object getGuides(
            r.k.d<? super List<GuideInfoRes>> d
    );

    /**
     * Only the bare name is passed in, because ".json" is appended by the path template.
     */
    @u.l0.d("games/{name}.json")
    f0<GameRes> getGame(@o_2("name") String name);

    @u.l0.d("games/games.json")
    Object getGames(
            r.k.d<? super List<GameInfoRes>> d
    );
}
