/*
 * An abstract base whose subclasses supply label(); getUrl() returns that same string unless a
 * subclass overrides it.
 */
package app.analytics.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ContentSource {
    public static final Companion Companion = new Companion(null);

    public abstract String label();

    /** The media URL, which label() gives. */
    public String getUrl() {
        return label();
    }

    /**
     * The only constructor, and it ignores its marker argument.
     */
    public ContentSource(DefaultConstructorMarker marker) {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
