package app.eventlog;

import c0.l.j.a.e;
import c0.l.j.a.i;
import c0.n.b.p;

import app.analytics.event.AnalyticsEvent;
import app.analytics.event.MediaState;

/**
 * Logs the UserInteraction started by openShelfItem. Both k and s build the same event, and both
 * switch on enum ordinals, so keep them in step. Reordering MediaState changes which actions log
 * the duration.
 */
@e(c = "com.norvinia.base.utils.event_logger.BaseEventLogger$logUserInteraction$1", f = "BaseEventLogger.kt", l = {}, m = "invokeSuspend")
public final class UserInteractionLoggingCoroutine extends i implements p {
    public final BaseEventLogger logger;
    public final MediaState userAction;
    public final AnalyticsEvent.UserEvent.EventPayload payload;

    // Builds and logs the event inline from the captured fields rather than by calling s, applying
    // the same position rule.
    @Override
    public final Object k(Object receiver, Object continuation) {
        c0.l.d_2 completion = (c0.l.d_2) continuation;
        c0.n.c.i.e(completion, "completion");
        BaseEventLogger logger = this.logger;
        MediaState userAction = this.userAction;
        AnalyticsEvent.UserEvent.EventPayload payload = this.payload;
        completion.c();
        c0.i unit = c0.i.a;
        d.h.a.a.W0(unit);
        String deviceName = logger.requestSourceProvider.get().name();
        String timestamp = f0.b.a.r.X().U(f0.b.a.t.b.k_2);
        c0.n.c.i.d(timestamp, "ZonedDateTime.now().form…ter.ISO_OFFSET_DATE_TIME)");
        long playbackPosition;
        // for these two actions the burst's full duration is logged instead of the current position
        switch (userAction.ordinal()) {
            default:
                playbackPosition = payload.playbackPosition;
                break;
            case 7:
            case 16:
                playbackPosition = payload.burst.durationInMs;
                break;
        }
        // A new payload carries the chosen position; the captured payload object itself is not
        // modified here.
        payload = new AnalyticsEvent.UserEvent.EventPayload(payload.burst, payload.playlist, payload.isAutoPlay, playbackPosition, payload.source, payload.timeOffset);
        logger.logEvent(new AnalyticsEvent.UserEvent.UserInteraction(userAction, deviceName, timestamp, payload));
        return unit;
    }

    @Override
    public final Object s(Object result) {
        d.h.a.a.W0(result);
        BaseEventLogger logger = this.logger;
        MediaState userAction = this.userAction;
        String deviceName = logger.requestSourceProvider.get().name();
        String timestamp = f0.b.a.r.X().U(f0.b.a.t.b.k_2);
        c0.n.c.i.d(timestamp, "ZonedDateTime.now().form…ter.ISO_OFFSET_DATE_TIME)");
        AnalyticsEvent.UserEvent.EventPayload payload = this.payload;
        long playbackPosition;
        // Ordinals 7 and 16 log burst.durationInMs; every other action logs the payload's
        // playbackPosition. Example: a burst of durationInMs 90000 is logged as 90000 for those
        // two.
        switch (this.userAction.ordinal()) {
            default:
                playbackPosition = this.payload.playbackPosition;
                break;
            case 7:
            case 16:
                playbackPosition = this.payload.burst.durationInMs;
                break;
        }
        // The rebuilt payload differs from the captured one only in its playback position.
        payload = new AnalyticsEvent.UserEvent.EventPayload(payload.burst, payload.playlist, payload.isAutoPlay, playbackPosition, payload.source, payload.timeOffset);
        logger.logEvent(new AnalyticsEvent.UserEvent.UserInteraction(userAction, deviceName, timestamp, payload));
        return c0.i.a;
    }

    public UserInteractionLoggingCoroutine(BaseEventLogger eventLogger, MediaState userAction, AnalyticsEvent.UserEvent.EventPayload eventPayload, c0.l.d_2 completion) {
        super(2, completion);
        this.logger = eventLogger;
        this.userAction = userAction;
        this.payload = eventPayload;
    }

    // Returns a fresh instance bound to the given completion; this one is never reused.
    @Override
    public final c0.l.d_2<c0.i> i(Object receiver, c0.l.d_2<?> completion) {
        c0.n.c.i.e(completion, "completion");
        return (c0.l.d_2<c0.i>) (c0.l.d_2) new UserInteractionLoggingCoroutine(logger, userAction, payload, completion);
    }
}
