package assistant.dialog.binding;

import c0.i;
import c0.n.b.l;

import w.u.h;

/**
 * Forwards only two of the five callbacks: a() reports Start and e() reports End. b(), c() and d()
 * do nothing.
 */
public final class TransitionStateListener implements h.d_2 {
    public final l<TransitionState, i> callback;

    public enum TransitionState {
        Start, End
    }

    @Override // w.u.h.d_2
    public void b(h transition) {
        c0.n.c.i.e(transition, "transition");
    }

    @Override // w.u.h.d_2
    public void e(h transition) {
        c0.n.c.i.e(transition, "transition");
        this.callback.m(TransitionState.End);
    }

    @Override // w.u.h.d_2
    public void c(h transition) {
        c0.n.c.i.e(transition, "transition");
    }

    @Override // w.u.h.d_2
    public void d(h transition) {
        c0.n.c.i.e(transition, "transition");
    }

    @Override // w.u.h.d_2
    public void a(h transition) {
        c0.n.c.i.e(transition, "transition");
        this.callback.m(TransitionState.Start);
    }

    public TransitionStateListener(l<? super TransitionState, i> callback) {
        c0.n.c.i.e(callback, "callback");
        // The unchecked cast is only used to pass TransitionState values in.
        this.callback = (l<TransitionState, i>) callback;
    }
}
