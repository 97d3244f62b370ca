package app.interest.impl;

public final class TextResolverProvider implements y.c.d_2 {

    public static final class InstanceHolder {
        public static final TextResolverProvider INSTANCE = new TextResolverProvider();
    }

    @Override
    public Object get() {
        // New resolver per call; it has no fields, so any instance behaves the same.
        return new TextResolver();
    }
}
