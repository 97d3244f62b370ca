package app.interest.impl;

public final class EmptyCategoryProviderFactory implements dagger.internal.Factory<EmptyCategoryProvider> {

    public static final class InstanceHolder {
        public static final EmptyCategoryProviderFactory INSTANCE = new EmptyCategoryProviderFactory();
    }

    @Override
    public EmptyCategoryProvider get() {
        // New instance per call, and each one returns null from getCategory.
        return new EmptyCategoryProvider();
    }
}
