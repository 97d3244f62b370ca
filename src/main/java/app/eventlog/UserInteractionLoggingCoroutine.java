/*
 * Coroutine launched by BaseEventLogger.openShelfItem that turns a MediaState action into a
 * UserInteraction event and passes it to the logger's logEvent. When it runs, it reads the device
 * name and the current ISO offset time. It then rebuilds the payload so that only the playback
 * position can differ. invoke and invokeSuspend carry the same logic; invoke runs it directly on
 * this instance instead of creating a new one through create.
 */
package app.eventlog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.analytics.event.AnalyticsEvent;
import app.analytics.event.MediaState;

@DebugMetadata(c = "com.norvinia.base.utils.event_logger.BaseEventLogger$logUserInteraction$1", f = "BaseEventLogger.kt", l = {}, m = "invokeSuspend")
public final class UserInteractionLoggingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseEventLogger logger;
    public final MediaState userAction;
    public final AnalyticsEvent.UserEvent.EventPayload payload;

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        BaseEventLogger logger = this.logger;
        MediaState userAction = this.userAction;
        AnalyticsEvent.UserEvent.EventPayload payload = this.payload;
        completion.getContext();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.ResultKt.throwOnFailure(unit);
        String deviceName = logger.requestSourceProvider.get().name();
        String timestamp = org.threeten.bp.ZonedDateTime.now().format(org.threeten.bp.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        Intrinsics.checkNotNullExpressionValue(timestamp, "ZonedDateTime.now().form…ter.ISO_OFFSET_DATE_TIME)");
        long playbackPosition;
        // for these two actions the burst's full duration is logged instead of the current position
        switch (userAction.ordinal()) {
            default:
                playbackPosition = payload.currentPlaybackPosition;
                break;
            // Example: with currentPlaybackPosition 12000 and burst.durationInMs 60000, ordinals 7
            // and 16 log 60000 and every other action logs 12000.
            case 7:
            case 16:
                playbackPosition = payload.burst.durationInMs;
                break;
        }
        // The other payload fields are copied unchanged into a new payload, so the caller's
        // payload object is not modified by this code.
        payload = new AnalyticsEvent.UserEvent.EventPayload(payload.burst, payload.playlist, payload.isPlaying, playbackPosition, payload.currentMediaUrl, payload.currentMediaDuration);
        logger.logEvent(new AnalyticsEvent.UserEvent.UserInteraction(userAction, deviceName, timestamp, payload));
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        BaseEventLogger logger = this.logger;
        MediaState userAction = this.userAction;
        String deviceName = logger.requestSourceProvider.get().name();
        String timestamp = org.threeten.bp.ZonedDateTime.now().format(org.threeten.bp.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        Intrinsics.checkNotNullExpressionValue(timestamp, "ZonedDateTime.now().form…ter.ISO_OFFSET_DATE_TIME)");
        AnalyticsEvent.UserEvent.EventPayload payload = this.payload;
        long playbackPosition;
        switch (this.userAction.ordinal()) {
            default:
                playbackPosition = this.payload.currentPlaybackPosition;
                break;
            case 7:
            case 16:
                playbackPosition = this.payload.burst.durationInMs;
                break;
        }
        payload = new AnalyticsEvent.UserEvent.EventPayload(payload.burst, payload.playlist, payload.isPlaying, playbackPosition, payload.currentMediaUrl, payload.currentMediaDuration);
        logger.logEvent(new AnalyticsEvent.UserEvent.UserInteraction(userAction, deviceName, timestamp, payload));
        return kotlin.Unit.INSTANCE;
    }

    // completion is null when built in openShelfItem; launch binds a real continuation by calling
    // create.
    public UserInteractionLoggingCoroutine(BaseEventLogger eventLogger, MediaState userAction, AnalyticsEvent.UserEvent.EventPayload eventPayload, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.logger = eventLogger;
        this.userAction = userAction;
        this.payload = eventPayload;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object receiver, kotlin.coroutines.Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UserInteractionLoggingCoroutine(logger, userAction, payload, completion);
    }
}
