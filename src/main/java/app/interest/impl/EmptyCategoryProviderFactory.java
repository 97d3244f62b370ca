package app.interest.impl;

public final class EmptyCategoryProviderFactory implements y.c.d_2 {

    public static final class InstanceHolder {
        public static final EmptyCategoryProviderFactory INSTANCE = new EmptyCategoryProviderFactory();
    }

    @Override
    public Object get() {
        // New instance per call, and each one returns null from getCategory.
        return new EmptyCategoryProvider();
    }
}
