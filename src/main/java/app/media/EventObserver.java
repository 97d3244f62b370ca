/*
 * Coroutine body that reacts to each PlayerEvent collected for MusicService. It forwards playback
 * changes to the media session connection and keeps the playback notification in step with the
 * player state. Invoking it with an event calls create, which makes a fresh copy holding that
 * event, and then runs invokeSuspend on the copy, so one instance never handles two events. Media
 * and is-playing events go to the connection's ExoPlayer callback, and timeline events go to the
 * connection itself. Playback-state events decide whether the notification is shown, kept without
 * foreground status, or cleared, and any other event type is ignored.
 */
package app.media;

import com.norvinia.media.MusicService;
import com.norvinia.media.session_connection.MediaSessionConnection;

import app.media.player.events.PlayerEvent;
import app.media.notification.PlaybackNotificationController;

import java.util.Objects;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.norvinia.media.MusicService$observeEvents$1", f = "MusicService.kt", l = {}, m = "invokeSuspend")
public final class EventObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Set only on copies made by create. invokeSuspend casts it to PlayerEvent, so a value of any
    // other type fails with ClassCastException.
    public Object event;
    public final MusicService service;

    public EventObserver(MusicService service, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        EventObserver eventObserver = new EventObserver(this.service, completion);
        eventObserver.event = value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) eventObserver;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call runs on a new instance, so separate events never share the event field.
        return ((EventObserver) (Object) create(value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the resumed value carries a failure, before any event is handled.
        kotlin.ResultKt.throwOnFailure(value);
        PlayerEvent event = (PlayerEvent) EventObserver.this.event;
        MusicService service = EventObserver.this.service;
        int noFlags = MusicService.NO_FLAGS;
        Objects.requireNonNull(service);
        if (event instanceof PlayerEvent.MediaEvent) {
            MediaSessionConnection mediaSessionConnection = service.mediaSessionConnection;
            // mediaSessionConnection is a late-initialised property. Reading it before
            // MusicService sets it throws UninitializedPropertyAccessException, so the throw null
            // that follows is never reached.
            if (mediaSessionConnection == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaSessionConnection");
                throw null;
            }
            PlayerListener exoPlayerCallback = mediaSessionConnection.getExoPlayerCallback();
            // With no callback registered, the event is dropped silently.
            if (exoPlayerCallback != null) {
                exoPlayerCallback.onPositionDiscontinuity(((PlayerEvent.MediaEvent) event).type);
            }
        } else if (event instanceof PlayerEvent.IsPlayingChanged) {
            MediaSessionConnection mediaSessionConnection = service.mediaSessionConnection;
            if (mediaSessionConnection == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaSessionConnection");
                throw null;
            }
            PlayerListener exoPlayerCallback = mediaSessionConnection.getExoPlayerCallback();
            if (exoPlayerCallback != null) {
                exoPlayerCallback.onIsPlayingChanged((((PlayerEvent.IsPlayingChanged) event).isPlaying));
            }
        } else if (event instanceof PlayerEvent.TimelineChanged) {
            MediaSessionConnection mediaSessionConnection = service.mediaSessionConnection;
            if (mediaSessionConnection == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaSessionConnection");
                throw null;
            }
            mediaSessionConnection.onTimelineChanged((((PlayerEvent.TimelineChanged) event).timeline));
        } else if (event instanceof PlayerEvent.PlaybackStateChanged) {
            PlayerEvent.PlaybackStateChanged playbackState = ((PlayerEvent.PlaybackStateChanged) event);
            boolean playWhenReady = playbackState.playWhenReady;
            int state = playbackState.state;
            // 2 and 3 are ExoPlayer's buffering and ready states. For idle (1), ended (4) or any
            // other value, the notification session is cleared below.
            if ((state == 2) || (state == 3)) {
                PlaybackNotificationController playbackNotificationController = service.playbackNotificationController;
                if (playbackNotificationController == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("playbackNotificationController");
                    throw null;
                }
                // The notification flag is read at this moment. When it is off, the session is
                // cleared even if the player is buffering or ready.
                if (playbackNotificationController.notificationEnabled.getValue().booleanValue()) {
                    MediaNotificationManager notificationManager = service.getPlaybackNotification();
                    com.google.android.exoplayer2.ExoPlayer player = service.exoPlayer;
                    if (player == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                        throw null;
                    }
                    notificationManager.setPlayer(player);
                    // Ready but paused: stopForeground(false) drops foreground status but keeps
                    // the notification visible. Buffering, and ready while playing, leave
                    // foreground status untouched.
                    if ((state == 3) && !playWhenReady) {
                        service.stopForeground(false);
                    }
                } else {
                    service.clearNotificationSession();
                }
            } else {
                service.clearNotificationSession();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
