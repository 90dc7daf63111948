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

public final class SkinServiceInitializer extends j implements r.m.b.a {
    public static final SkinServiceInitializer instance = new SkinServiceInitializer();

    @Override
    public Object a() {

        // BODY logging writes full request and response bodies for every call made through this
        // client.
        s.k0.a loggingInterceptor = new s.k0.a(null, 1);
        loggingInterceptor.b_3 = s.k0.a.a_2.BODY;

        a0 baseClient = new a0();
        a0.a clientBuilder = new a0.a(baseClient);
        // 15 second timeouts
        clientBuilder.z = s.j0.c.a("timeout", 15L, TimeUnit.SECONDS);
        clientBuilder.A = s.j0.c.a("timeout", 15L, TimeUnit.SECONDS);
        clientBuilder.y = s.j0.c.a("timeout", 15L, TimeUnit.SECONDS);
        // Interceptors added here run on every call made by this client.
        clientBuilder.c_3.add(loggingInterceptor);
        a0 client = new a0(clientBuilder);

        Object defaultJson = l.b.r.a.c;
        l.b.r.d defaultConfig = l.b.r.d.p;
        // A copy of the default JSON config with one flag changed from the default.
        l.b.r.d config = l.b.r.d.a(l.b.r.d.o, false, true, false, false, false, false, false, null, false, null, null, 2045);
        l.b.r.a json = new l.b.r.a(config, null, 2);

        String type = "application/json";
        y.a mediaTypes = y.f;

        l_2.a converter = u_2.a(
                json,
                y.a.a(type)
        );

        g0.b retrofitBuilder = new g0.b();
        // Retrofit requires the client; a null client fails here with "client == null".
        retrofitBuilder.b = Objects.requireNonNull((f.a) Objects.requireNonNull(client, "client == null"), "factory == null");
        retrofitBuilder.d.add(Objects.requireNonNull(converter, "factory == null"));
        // Every relative path in SkinService resolves against this base URL, which must end in a
        // slash.
        retrofitBuilder.a("https://catalog-api.example/api/v1/");
        g0 retrofit = retrofitBuilder.a();

        // Returns the service proxy, stored as the lazy value in ApiHolder.
        return (SkinService) retrofit.a(SkinService.class);
    }

    public SkinServiceInitializer() {
        super(0);
    }
}
