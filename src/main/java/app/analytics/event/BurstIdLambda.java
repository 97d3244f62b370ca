/*
 * On each invoke, returns the id of the burst in the event's payload, read at call time rather
 * than when the object is built.
 */
package app.analytics.event;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BurstIdLambda extends Lambda<String> implements Function0<String> {
    public final AnalyticsEvent.UserEvent event;

    public BurstIdLambda(AnalyticsEvent.UserEvent userEvent) {
        super(0);
        this.event = userEvent;
    }

    @Override
    public final String invoke() {
        return this.event.getPayload().burst.id;
    }
}
