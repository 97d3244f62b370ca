package app.media;

import com.norvinia.media.MusicService;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.norvinia.media.MusicService$observeNotificationFlag$1", f = "MusicService.kt", l = {}, m = "invokeSuspend")
public final class NotificationFlagObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public boolean enabled;
    public final MusicService service;

    public NotificationFlagObserver(MusicService service, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object raw, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        NotificationFlagObserver notificationFlagObserver = new NotificationFlagObserver(this.service, completion);
        // Unboxing the flag means a null value throws here instead of reaching s().
        Boolean flag = (Boolean) raw;
        flag.booleanValue();
        notificationFlagObserver.enabled = flag;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) notificationFlagObserver;
    }

    @Override
    public final Object invoke(Object raw, Object completion) {
        return ((NotificationFlagObserver) (Object) i(raw, (kotlin.coroutines.Continuation) completion)).s(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        // Enabling attaches the current player and calls b() on the notification manager.
        // Disabling clears the notification session. A null exoPlayer ends in a throw.
        if (enabled) {
            MusicService service = NotificationFlagObserver.this.service;
            int noFlags = MusicService.NO_FLAGS;
            MediaNotificationManager notificationManager = service.getPlaybackNotification();
            d.f.a.b.i0 player = NotificationFlagObserver.this.service.exoPlayer;
            if (player == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
            notificationManager.setPlayer(player);
            NotificationFlagObserver.this.service.getPlaybackNotification().notificationManager.b();
        } else {
            MusicService service = NotificationFlagObserver.this.service;
            int noFlags = MusicService.NO_FLAGS;
            service.clearNotificationSession();
        }
        return kotlin.Unit.INSTANCE;
    }
}
