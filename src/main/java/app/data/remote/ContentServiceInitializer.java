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

public final class ContentServiceInitializer extends Lambda<ContentService> implements Function0<ContentService> {
    /** System property holding the base URL of this service's host. */
    public static final String BASE_URL_PROPERTY = "skins.contentFilesUrl";

    public static final ContentServiceInitializer instance = new ContentServiceInitializer();

    @Override
    public ContentService invoke() {
        // BODY logging also logs the content of every file downloaded through getFile.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient baseClient = new OkHttpClient();
        OkHttpClient.Builder clientBuilder = baseClient.newBuilder();
        // 15 second timeouts
        clientBuilder.readTimeout(15L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(15L, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(15L, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(loggingInterceptor);
        OkHttpClient client = clientBuilder.build();

        // JsonConfiguration.Stable with ignoreUnknownKeys = true (Java cannot call Kotlin's copy with
        // default arguments, so the other ten values are Stable's, spelled out).
        JsonConfiguration config = new JsonConfiguration(true, true, false, false, true, false, false, "    ", false, "type", UpdateMode.OVERWRITE);
        Json json = new Json(config, EmptyModule.INSTANCE);

        Converter.Factory converter = KotlinSerializationConverterFactory.create(
                json,
                MediaType.get("application/json")
        );

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(client);
        // call adapter for deferred results
        com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory callAdapterFactory = com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory.create();
        retrofitBuilder.addCallAdapterFactory(Objects.requireNonNull(callAdapterFactory, "factory == null"));
        // The JSON converter handles the list and detail responses; getFile's raw body bypasses
        // it.
        retrofitBuilder.addConverterFactory(Objects.requireNonNull(converter, "factory == null"));
        // Paths such as "guides/{name}" resolve under this base, so it must keep its trailing
        // slash.
        // The system property skins.contentFilesUrl points the app at another host (the stub content
        // server in stubs/ for tests and local runs).
        retrofitBuilder.baseUrl(System.getProperty(BASE_URL_PROPERTY, "https://content-files.example/upload/"));
        Retrofit retrofit = retrofitBuilder.build();

        return retrofit.create(ContentService.class);
    }

    public ContentServiceInitializer() {
        super(0);
    }
}
