package app.interest.impl;

public final class UuidGeneratorProvider implements y.c.d_2 {

    public static final class InstanceHolder {
        public static final UuidGeneratorProvider INSTANCE = new UuidGeneratorProvider();
    }

    @Override
    public Object get() {
        // Returns a new generator per call; the generator has no fields.
        return new UuidGenerator();
    }
}
