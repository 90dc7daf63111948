package app.data.remote;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import n.w.u_2;

import r.m.c.j;

import s.a0;
import s.f;
import s.y;

import u.g0;
import u.l_2;

public final class ContentServiceInitializer extends j implements r.m.b.a {
    public static final ContentServiceInitializer instance = new ContentServiceInitializer();

    @Override
    public Object a() {
        // BODY logging also logs the content of every file downloaded through getFile.
        s.k0.a loggingInterceptor = new s.k0.a(null, 1);
        loggingInterceptor.b_3 = s.k0.a.a_2.BODY;

        a0 baseClient = new a0();
        a0.a clientBuilder = new a0.a(baseClient);
        // 15 second timeouts
        clientBuilder.z = s.j0.c.a("timeout", 15L, TimeUnit.SECONDS);
        clientBuilder.A = s.j0.c.a("timeout", 15L, TimeUnit.SECONDS);
        clientBuilder.y = s.j0.c.a("timeout", 15L, TimeUnit.SECONDS);
        clientBuilder.c_3.add(loggingInterceptor);
        a0 client = new a0(clientBuilder);

        Object defaultJson = l.b.r.a.c;
        l.b.r.d defaultConfig = l.b.r.d.p;
        l.b.r.d config = l.b.r.d.a(l.b.r.d.o, false, true, false, false, false, false, false, null, false, null, null, 2045);
        l.b.r.a json = new l.b.r.a(config, null, 2);

        String type = "application/json";
        y.a mediaTypes = y.f;

        l_2.a converter = u_2.a(
                json,
                y.a.a(type)
        );

        g0.b retrofitBuilder = new g0.b();
        retrofitBuilder.b = Objects.requireNonNull((f.a) Objects.requireNonNull(client, "client == null"), "factory == null");
        // call adapter for deferred results
        g.g.a.a.a.a.c callAdapterFactory = new g.g.a.a.a.a.c(null);
        retrofitBuilder.e.add(Objects.requireNonNull(callAdapterFactory, "factory == null"));
        // The JSON converter handles the list and detail responses; getFile's raw body bypasses
        // it.
        retrofitBuilder.d.add(Objects.requireNonNull(converter, "factory == null"));
        // Paths such as "guides/{name}" resolve under this base, so it must keep its trailing
        // slash.
        retrofitBuilder.a("https://content-files.example/upload/");
        g0 retrofit = retrofitBuilder.a();

        return (ContentService) retrofit.a(ContentService.class);
    }

    public ContentServiceInitializer() {
        super(0);
    }
}
