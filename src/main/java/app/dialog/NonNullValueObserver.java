package app.dialog;

import w.n.t_2;

/**
 * Observer that passes only non-null values to the callback; nulls are dropped silently.
 */
public final class NonNullValueObserver<T> implements t_2<T> {
    public final c0.n.b.l callback;

    public NonNullValueObserver(c0.n.b.l callback) {
        this.callback = callback;
    }

    @Override
    public final void a(T t) {
        if (t != null) {
            // The callback's result is cast and not used.
            c0.i result = (c0.i) this.callback.m(t);
        }
    }
}
