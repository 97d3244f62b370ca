/*
 * Enum with a single tab constant, History, and an empty companion created when the enum class
 * loads.
 */
package app.analytics.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum HistoryTab {
    History;
    
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
