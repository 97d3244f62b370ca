/*
 * When invoked, returns the duration in milliseconds of the event payload's burst, boxed as a Long
 * for callers that expect a Function0.
 */
package app.analytics.event;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BurstDurationLambda extends Lambda<Long> implements Function0<Long> {
    public final AnalyticsEvent.UserEvent event;

    public BurstDurationLambda(AnalyticsEvent.UserEvent userEvent) {
        super(0);
        this.event = userEvent;
    }

    @Override
    public final Long invoke() {
        return Long.valueOf(this.event.getPayload().burst.durationInMs);
    }
}
