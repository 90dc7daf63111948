package app.data.remote;

import n.w.u_2;

public final class ApiHolder {

    public static final ApiHolder instance = null;

    /**
     * Both services are built lazily on first getValue, not when the class loads.
     */
    public static final r.c skinService = u_2.a(SkinServiceInitializer.instance);

    public static final r.c contentService = u_2.a(ContentServiceInitializer.instance);

    /**
     * Each call returns the same ContentService built the first time it was requested.
     */
    public static final ContentService getContentService() {
        return (ContentService) contentService.getValue();
    }
}
