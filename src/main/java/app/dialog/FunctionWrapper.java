package app.dialog;

/**
 * Adapts a one-argument callback to apply(); the input and result pass through unchanged.
 */
public final class FunctionWrapper implements w.c.a.c.a {
    public final c0.n.b.l function;

    public FunctionWrapper(c0.n.b.l function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.m(obj);
    }
}
