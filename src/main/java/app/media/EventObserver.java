package app.media;

import com.norvinia.media.MusicService;
import com.norvinia.media.session_connection.MediaSessionConnection;

import app.media.player.events.PlayerEvent;
import app.media.utils.PlaybackNotificationController;

import java.util.Objects;

@c0.l.j.a.e(c = "com.norvinia.media.MusicService$observeEvents$1", f = "MusicService.kt", l = {}, m = "invokeSuspend")
public final class EventObserver extends c0.l.j.a.i implements c0.n.b.p {
    public Object event;
    public final MusicService service;

    public EventObserver(MusicService service, c0.l.d_2 completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final c0.l.d_2<c0.i> i(Object value, c0.l.d_2<?> completion) {
        c0.n.c.i.e(completion, "completion");
        EventObserver eventObserver = new EventObserver(this.service, completion);
        eventObserver.event = value;
        return (c0.l.d_2<c0.i>) (c0.l.d_2) eventObserver;
    }

    @Override
    public final Object k(Object value, Object completion) {
        return ((EventObserver) (Object) i(value, (c0.l.d_2) completion)).s(c0.i.a);
    }

    // Dispatches one player event to the session or the notification. A MediaSessionConnection
    // that was never set ends in a throw. A missing ExoPlayer callback drops the event silently.
    @Override
    public final Object s(Object value) {
        d.h.a.a.W0(value);
        PlayerEvent event = (PlayerEvent) EventObserver.this.event;
        MusicService service = EventObserver.this.service;
        int noFlags = MusicService.NO_FLAGS;
        Objects.requireNonNull(service);
        if (event instanceof PlayerEvent.MediaEvent) {
            MediaSessionConnection mediaSessionConnection = service.mediaSessionConnection;
            if (mediaSessionConnection == null) {
                c0.n.c.i.j("mediaSessionConnection");
                throw null;
            }
            PlayerListener exoPlayerCallback = mediaSessionConnection.getExoPlayerCallback();
            if (exoPlayerCallback != null) {
                exoPlayerCallback.onPositionDiscontinuity(((PlayerEvent.MediaEvent) event).type);
            }
        } else if (event instanceof PlayerEvent.IsPlayingChanged) {
            MediaSessionConnection mediaSessionConnection = service.mediaSessionConnection;
            if (mediaSessionConnection == null) {
                c0.n.c.i.j("mediaSessionConnection");
                throw null;
            }
            PlayerListener exoPlayerCallback = mediaSessionConnection.getExoPlayerCallback();
            if (exoPlayerCallback != null) {
                exoPlayerCallback.onIsPlayingChanged((((PlayerEvent.IsPlayingChanged) event).isPlaying));
            }
        } else if (event instanceof PlayerEvent.TimelineChanged) {
            MediaSessionConnection mediaSessionConnection = service.mediaSessionConnection;
            if (mediaSessionConnection == null) {
                c0.n.c.i.j("mediaSessionConnection");
                throw null;
            }
            mediaSessionConnection.onTimelineChanged((((PlayerEvent.TimelineChanged) event).timeline));
        } else if (event instanceof PlayerEvent.PlaybackStateChanged) {
            PlayerEvent.PlaybackStateChanged playbackState = ((PlayerEvent.PlaybackStateChanged) event);
            boolean playWhenReady = playbackState.playWhenReady;
            int state = playbackState.state;
            // Only states 2 and 3 keep the notification. Every other state, or notifications being
            // switched off, clears the notification session.
            if ((state == 2) || (state == 3)) {
                PlaybackNotificationController playbackNotificationController = service.playbackNotificationController;
                if (playbackNotificationController == null) {
                    c0.n.c.i.j("playbackNotificationController");
                    throw null;
                }
                if (playbackNotificationController.notificationEnabled.getValue().booleanValue()) {
                    MediaNotificationManager notificationManager = service.getPlaybackNotification();
                    d.f.a.b.i0 player = service.exoPlayer;
                    if (player == null) {
                        c0.n.c.i.j("exoPlayer");
                        throw null;
                    }
                    notificationManager.setPlayer(player);
                    // stopForeground(false) leaves the notification visible while the service
                    // leaves the foreground. This happens only in state 3 when playback is not set
                    // to start.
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
        return c0.i.a;
    }
}
