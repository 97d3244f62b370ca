/*
 * Dagger factory returning a fresh EmptyState on each get; InstanceHolder.INSTANCE is the one
 * shared factory.
 */
package app.interest.impl;

public final class EmptyStateProvider implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final EmptyStateProvider INSTANCE = new EmptyStateProvider();
    }

    @Override
    public Object get() {
        return new EmptyState();
    }
}
