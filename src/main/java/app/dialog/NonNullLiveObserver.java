package app.dialog;

import w.n.t_2;

/**
 * Same rule: null values never reach the callback.
 */
public final class NonNullLiveObserver<T> implements t_2<T> {
    public final c0.n.b.l callback;

    public NonNullLiveObserver(c0.n.b.l callback) {
        this.callback = callback;
    }

    @Override
    public final void a(T t) {
        if (t != null) {
            // The result is discarded after the cast.
            c0.i result = (c0.i) this.callback.m(t);
        }
    }
}
