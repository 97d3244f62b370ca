/*
 * Builds, each time it is invoked, the list of string key-value pairs that describe a user
 * playback event for analytics. Burst and playlist come from the static accessors on
 * AnalyticsEvent.UserEvent, and mode, date and playback position come from the event itself. The
 * only computed entry is the playhead as a whole percentage of the burst length, capped at 100.
 */
package app.analytics.event;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsParamsLambda extends Lambda<List<Pair<String, String>>> implements Function0<List<Pair<String, String>>> {
    public final AnalyticsEvent.UserEvent event;

    public AnalyticsParamsLambda(AnalyticsEvent.UserEvent userEvent) {
        super(0);
        this.event = userEvent;
    }

    @Override
    public final List<Pair<String, String>> invoke() {
        Burst burst = AnalyticsEvent.UserEvent.getBurstOf(this.event);
        long playheadPosition = this.event.getPayload().currentPlaybackPosition;
        int playheadPercent;
        // A zero position returns 0% without dividing, so a zero-length burst at the start never
        // reaches the division.
        if (playheadPosition == 0L) {
            playheadPercent = 0;
        } else {
            // Division is done in double: 45000 ms into a 90000 ms burst gives 50.0, and a zero
            // duration with a positive position gives positive infinity instead of throwing.
            double percent = (double) playheadPosition / burst.durationInMs * 100;
            if (Double.isNaN(percent)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            // Round to an int, saturating at the int range, then cap at 100.
            int rounded;
            if (percent > Integer.MAX_VALUE) {
                rounded = Integer.MAX_VALUE;
            } else if (percent < Integer.MIN_VALUE) {
                rounded = Integer.MIN_VALUE;
            } else {
                rounded = (int) Math.round(percent);
            }
            // Only the top is capped: 95000 of 90000 ms rounds 105.6 to 106, which becomes 100. An
            // infinite ratio saturates to Integer.MAX_VALUE and then becomes 100.
            playheadPercent = rounded <= 100 ? rounded : 100;
        }
        String category = AnalyticsEvent.UserEvent.getBurstOf(this.event).category;
        // The ordinal is one-based: the first burst in bursts gives 1, and a burst not in the list
        // gives -1 plus 1, so 0. A null category is sent as an empty string.
        return kotlin.collections.CollectionsKt.listOf(new Pair<>("mode", this.event.getMode()), new Pair<>("player session id", AnalyticsEvent.UserEvent.getPlaylistOf(this.event).playerSessionId), new Pair<>("burst ordinal", String.valueOf(AnalyticsEvent.UserEvent.getPlaylistOf(this.event).bursts.indexOf(AnalyticsEvent.UserEvent.getBurstOf(this.event)) + 1)), new Pair<>("audio length", String.valueOf((int) AnalyticsEvent.UserEvent.getBurstOf(this.event).duration)), new Pair<>("playhead pos", String.valueOf(playheadPercent)), new Pair<>("burstId", AnalyticsEvent.UserEvent.getBurstOf(this.event).id), new Pair<>("burstTitle", AnalyticsEvent.UserEvent.getBurstOf(this.event).title), new Pair<>("podcast", String.valueOf(AnalyticsEvent.UserEvent.getBurstOf(this.event).source.sourceType == BurstSource.SourceType.Podcast)), new Pair<>("burstStation", AnalyticsEvent.UserEvent.getBurstOf(this.event).source.sourceName), new Pair<>("burstShow", AnalyticsEvent.UserEvent.getBurstOf(this.event).showName), new Pair<>("burstCategory", category == null ? "" : category), new Pair<>("burstSubcategory", ""), new Pair<>("playlistName", AnalyticsEvent.UserEvent.getPlaylistOf(this.event).title), new Pair<>("category", this.event.categoryOf(AnalyticsEvent.UserEvent.getPlaylistOf(this.event).request)), new Pair<>("burstPid", String.valueOf(AnalyticsEvent.UserEvent.getBurstOf(this.event).playlistId)), new Pair<>("localTimestamp", this.event.getDate()));
    }
}
