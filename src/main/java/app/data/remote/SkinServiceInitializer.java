package app.data.remote;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.UpdateMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.modules.EmptyModule;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class SkinServiceInitializer extends Lambda<SkinService> implements Function0<SkinService> {
    /** System property holding the base URL of this service's host. */
    public static final String BASE_URL_PROPERTY = "skins.catalogApiUrl";

    public static final SkinServiceInitializer instance = new SkinServiceInitializer();

    @Override
    public SkinService invoke() {

        // BODY logging writes full request and response bodies for every call made through this
        // client.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient baseClient = new OkHttpClient();
        OkHttpClient.Builder clientBuilder = baseClient.newBuilder();
        // 15 second timeouts
        clientBuilder.readTimeout(15L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(15L, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(15L, TimeUnit.SECONDS);
        // Interceptors added here run on every call made by this client.
        clientBuilder.addInterceptor(loggingInterceptor);
        OkHttpClient client = clientBuilder.build();

        // A copy of the default JSON config with one flag changed from the default.
        // JsonConfiguration.Stable with ignoreUnknownKeys = true (Java cannot call Kotlin's copy with
        // default arguments, so the other ten values are Stable's, spelled out).
        JsonConfiguration config = new JsonConfiguration(true, true, false, false, true, false, false, "    ", false, "type", UpdateMode.OVERWRITE);
        Json json = new Json(config, EmptyModule.INSTANCE);

        Converter.Factory converter = KotlinSerializationConverterFactory.create(
                json,
                MediaType.get("application/json")
        );

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit requires the client; a null client fails here with "client == null".
        retrofitBuilder.client(client);
        retrofitBuilder.addConverterFactory(Objects.requireNonNull(converter, "factory == null"));
        // Every relative path in SkinService resolves against this base URL, which must end in a
        // slash.
        // The system property skins.catalogApiUrl points the app at another host (the stub content
        // server in stubs/ for tests and local runs).
        retrofitBuilder.baseUrl(System.getProperty(BASE_URL_PROPERTY, "https://catalog-api.example/api/v1/"));
        Retrofit retrofit = retrofitBuilder.build();

        // Returns the service proxy, stored as the lazy value in ApiHolder.
        return retrofit.create(SkinService.class);
    }

    public SkinServiceInitializer() {
        super(0);
    }
}
