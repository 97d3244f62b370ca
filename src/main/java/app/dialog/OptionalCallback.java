package app.dialog;

/**
 * Wraps a callback that may be null; a null callback makes b() a no-op.
 */
public final class OptionalCallback extends c0.n.c.j implements c0.n.b.a {
    public final c0.n.b.a callback;

    public OptionalCallback(c0.n.b.a callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object b() {
        c0.n.b.a callback = this.callback;
        if (callback != null) {
            c0.i result = (c0.i) callback.b();
        }
        // Returned whether or not the wrapped callback ran.
        return c0.i.a;
    }
}
