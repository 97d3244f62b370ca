/*
 * On invoke, produces a pair keyed "burstKeywords" that holds the keyword list of the event's
 * burst, looked up through AnalyticsEvent.UserEvent.getBurstOf. The lookup happens at call time,
 * so the result follows the event's current burst.
 */
package app.analytics.event;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BurstKeywordsLambda extends Lambda<Pair<? extends String, ? extends List<? extends String>>> implements Function0<Pair<? extends String, ? extends List<? extends String>>> {
    public final AnalyticsEvent.UserEvent event;

    public BurstKeywordsLambda(AnalyticsEvent.UserEvent userEvent) {
        super(0);
        this.event = userEvent;
    }

    @Override
    public final Pair<? extends String, ? extends List<? extends String>> invoke() {
        return new Pair<>("burstKeywords", AnalyticsEvent.UserEvent.getBurstOf(this.event).keywords);
    }
}
