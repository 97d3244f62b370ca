/*
 * An enum of five layout styles, from Single to RoundedHorizontal, with an empty Companion that
 * has no members.
 */
package app.analytics.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum LayoutStyle {
    Single,
    Grid,
    Horizontal,
    Vertical,
    RoundedHorizontal;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
