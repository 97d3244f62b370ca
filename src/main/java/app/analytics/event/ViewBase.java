/*
 * An empty abstract base with two constructors, one of which ignores its marker argument.
 */
package app.analytics.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ViewBase {
    public ViewBase(DefaultConstructorMarker marker) {
    }

    public ViewBase() {
    }
}
