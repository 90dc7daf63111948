/*
 * Holds the two shared network services as lazily built singletons, so each Retrofit client is
 * built on first access and reused afterwards.
 */
package app.data.remote;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ApiHolder {

    public static final ApiHolder instance = null;

    /**
     * Kotlin's default lazy is synchronized, so the initializer runs only once.
     */
    public static final Lazy<SkinService> skinService = LazyKt.lazy(SkinServiceInitializer.instance);

    public static final Lazy<ContentService> contentService = LazyKt.lazy(ContentServiceInitializer.instance);

    public static final ContentService getContentService() {
        return contentService.getValue();
    }

    public static final SkinService getSkinService() {
        return skinService.getValue();
    }
}
