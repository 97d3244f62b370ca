package app.settings;

/**
 * Ignores its Throwable argument and always runs the wrapped callback, whatever value is passed.
 */
public final class InvokeCallbackLambda extends c0.n.c.j implements c0.n.b.l {
    public final c0.n.b.a onError;

    @Override
    public Object m(Object argument) {
        Throwable it = (Throwable) argument;
        this.onError.b();
        return c0.i.a;
    }

    public InvokeCallbackLambda(c0.n.b.a onError) {
        super(1);
        this.onError = onError;
    }
}
