/*
 * Lists three alignments, Center, Right and Left, with an empty companion object created when the
 * enum class loads.
 */
package app.analytics.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Alignment {
    Center,
    Right,
    Left;
    
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
