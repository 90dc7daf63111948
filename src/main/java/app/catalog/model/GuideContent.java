package app.catalog.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sealed-класс содержимого: текст (Text) или ссылка (Link).
 */
public abstract sealed class GuideContent permits GuideContent.Text, GuideContent.Link {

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

        // Equal when the text is equal, so a reloaded guide diffs as unchanged.
        @Override
        public boolean equals(Object o) {
            return this == o || (o instanceof Text && Intrinsics.areEqual(this.text, ((Text) o).text));
        }

        @Override
        public int hashCode() {
            return this.text.hashCode();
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

        // Equal when the url is equal, so a reloaded guide diffs as unchanged.
        @Override
        public boolean equals(Object o) {
            return this == o || (o instanceof Link && Intrinsics.areEqual(this.url, ((Link) o).url));
        }

        @Override
        public int hashCode() {
            return this.url.hashCode();
        }
    }
}
