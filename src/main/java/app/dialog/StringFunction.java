package app.dialog;

/**
 * Stateless, so the shared INSTANCE serves all callers.
 */
public final class StringFunction extends c0.n.c.j implements c0.n.b.l {
    public static final StringFunction INSTANCE = new StringFunction();

    public StringFunction() {
        super(1);
    }

    @Override
    public Object m(Object obj) {
        // A non-String argument throws ClassCastException here.
        String str = (String) obj;
        c0.n.c.i.e(str, "it");
        return c0.s.g.a(str);
    }
}
