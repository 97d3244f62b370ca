/*
 * Coroutine body run for each notification-enabled flag value of MusicService. k builds a fresh
 * copy through i that carries the flag, then runs s on it. s attaches the current ExoPlayer to the
 * playback notification when the flag is true, and clears the notification session when it is
 * false.
 */
package app.media;

import com.norvinia.media.MusicService;

@c0.l.j.a.e(c = "com.norvinia.media.MusicService$observeNotificationFlag$1", f = "MusicService.kt", l = {}, m = "invokeSuspend")
public final class NotificationFlagObserver extends c0.l.j.a.i implements c0.n.b.p {
    public boolean enabled;
    public final MusicService service;

    public NotificationFlagObserver(MusicService service, c0.l.d_2 completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final c0.l.d_2<c0.i> i(Object raw, c0.l.d_2<?> completion) {
        c0.n.c.i.e(completion, "completion");
        NotificationFlagObserver notificationFlagObserver = new NotificationFlagObserver(this.service, completion);
        Boolean flag = (Boolean) raw;
        // Unboxing here makes a null flag throw NullPointerException before the copy is used.
        flag.booleanValue();
        notificationFlagObserver.enabled = flag;
        return (c0.l.d_2<c0.i>) (c0.l.d_2) notificationFlagObserver;
    }

    @Override
    public final Object k(Object raw, Object completion) {
        // Each flag value runs on its own instance, so the enabled field is never shared between
        // values.
        return ((NotificationFlagObserver) (Object) i(raw, (c0.l.d_2) completion)).s(c0.i.a);
    }

    @Override
    public final Object s(Object value) {
        d.h.a.a.W0(value);
        if (enabled) {
            MusicService service = NotificationFlagObserver.this.service;
            int noFlags = MusicService.NO_FLAGS;
            MediaNotificationManager notificationManager = service.getPlaybackNotification();
            d.f.a.b.i0 player = NotificationFlagObserver.this.service.exoPlayer;
            // An unset exoPlayer stops this branch before the notification is touched.
            if (player == null) {
                c0.n.c.i.j("exoPlayer");
                throw null;
            }
            notificationManager.setPlayer(player);
            NotificationFlagObserver.this.service.getPlaybackNotification().notificationManager.b();
        } else {
            MusicService service = NotificationFlagObserver.this.service;
            int noFlags = MusicService.NO_FLAGS;
            service.clearNotificationSession();
        }
        return c0.i.a;
    }
}
