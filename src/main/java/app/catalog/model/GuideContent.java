package app.catalog.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sealed-класс содержимого: текст (Text) или ссылка (Link).
 */
public abstract class GuideContent {

    /**
     * The only subclasses are Text and Link; callers may branch on these two.
     */
    public GuideContent() {}

    public static final class Text extends GuideContent {
        public final String text;
        /**
         * The text must be non-null and throws on null.
         */
        public Text(String text) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            this.text = text;
        }
    }

    public static final class Link extends GuideContent {
        public final String url;
        /**
         * The url must be non-null and throws on null.
         */
        public Link(String url) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            this.url = url;
        }
    }
}
