package app.interest.impl;

public final class EmptyStateProvider implements dagger.internal.Factory<EmptyState> {

    public static final class InstanceHolder {
        public static final EmptyStateProvider INSTANCE = new EmptyStateProvider();
    }

    @Override
    public EmptyState get() {
        // Returns a new instance on every call.
        return new EmptyState();
    }
}
