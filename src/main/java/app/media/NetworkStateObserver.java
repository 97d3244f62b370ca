package app.media;

import com.norvinia.media.MusicService;

import app.dialog.model.ConnectionState;

import d.f.a.b.z0;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.norvinia.media.MusicService$observeNetworkState$1", f = "MusicService.kt", l = {}, m = "invokeSuspend")
public final class NetworkStateObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3 {
    public Object previousState;
    public Object currentState;
    public final MusicService service;

    public NetworkStateObserver(MusicService service, kotlin.coroutines.Continuation completion) {
        super(3, completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        ConnectionState previousValue = (ConnectionState) this.previousState;
        ConnectionState currentValue = (ConnectionState) this.currentState;
        if ((previousValue == ConnectionState.Disconnected) && (currentValue == ConnectionState.Connected)) {
            z0 player = NetworkStateObserver.this.service.exoPlayer;
            if (player == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
            // h() is called only when player.g() returns 1. In every other player state a
            // reconnect changes nothing.
            if (player.g() == 1) {
                z0 innerPlayer = NetworkStateObserver.this.service.exoPlayer;
                if (innerPlayer == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                    throw null;
                }
                innerPlayer.h();
            }
        }
        return currentValue;
    }

    @Override
    public final Object j(Object previous, Object current, Object continuation) {
        ConnectionState previousValue = (ConnectionState) previous;
        ConnectionState currentValue = (ConnectionState) current;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(previousValue, "previousValue");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentValue, "currentValue");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "continuation");
        MusicService service = NetworkStateObserver.this.service;
        completion.getContext();
        kotlin.ResultKt.throwOnFailure(kotlin.Unit.INSTANCE);
        // Restart playback that stopped while the network was down
        if (previousValue == ConnectionState.Disconnected && currentValue == ConnectionState.Connected) {
            z0 player = service.exoPlayer;
            if (player == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
            if (player.g() == 1) {
                z0 innerPlayer = service.exoPlayer;
                if (innerPlayer == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                    throw null;
                }
                innerPlayer.h();
            }
        }
        return currentValue;
    }
}
