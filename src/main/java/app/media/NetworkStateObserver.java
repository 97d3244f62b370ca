/*
 * Coroutine body invoked with the previous and current ConnectionState for MusicService. When the
 * state goes from Disconnected to Connected and the player's g() returns 1, it calls h() on the
 * player. In every case it returns the current state. s and j hold the same check: j takes the two
 * states as arguments and runs it directly, while s reads them from the previousState and
 * currentState fields.
 */
package app.media;

import com.norvinia.media.MusicService;

import app.dialog.model.ConnectionState;

import d.f.a.b.z0;

@c0.l.j.a.e(c = "com.norvinia.media.MusicService$observeNetworkState$1", f = "MusicService.kt", l = {}, m = "invokeSuspend")
public final class NetworkStateObserver extends c0.l.j.a.i implements c0.n.b.q {
    // Read only by s. j works from its own arguments and never writes these fields.
    public Object previousState;
    public Object currentState;
    public final MusicService service;

    public NetworkStateObserver(MusicService service, c0.l.d_2 completion) {
        super(3, completion);
        this.service = service;
    }

    @Override
    public final Object s(Object value) {
        d.h.a.a.W0(value);
        ConnectionState previousValue = (ConnectionState) this.previousState;
        ConnectionState currentValue = (ConnectionState) this.currentState;
        // Any other transition, including Connected to Connected or any change into Disconnected,
        // leaves the player untouched.
        if ((previousValue == ConnectionState.Disconnected) && (currentValue == ConnectionState.Connected)) {
            z0 player = NetworkStateObserver.this.service.exoPlayer;
            if (player == null) {
                c0.n.c.i.j("exoPlayer");
                throw null;
            }
            if (player.g() == 1) {
                z0 innerPlayer = NetworkStateObserver.this.service.exoPlayer;
                if (innerPlayer == null) {
                    c0.n.c.i.j("exoPlayer");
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
        c0.l.d_2 completion = (c0.l.d_2) continuation;
        // All three arguments must be non-null before the service or player is touched.
        c0.n.c.i.e(previousValue, "previousValue");
        c0.n.c.i.e(currentValue, "currentValue");
        c0.n.c.i.e(completion, "continuation");
        MusicService service = NetworkStateObserver.this.service;
        completion.c();
        d.h.a.a.W0(c0.i.a);
        // Restart playback that stopped while the network was down
        if (previousValue == ConnectionState.Disconnected && currentValue == ConnectionState.Connected) {
            z0 player = service.exoPlayer;
            if (player == null) {
                c0.n.c.i.j("exoPlayer");
                throw null;
            }
            if (player.g() == 1) {
                z0 innerPlayer = service.exoPlayer;
                if (innerPlayer == null) {
                    c0.n.c.i.j("exoPlayer");
                    throw null;
                }
                innerPlayer.h();
            }
        }
        return currentValue;
    }
}
