/*
 * Dagger factory making a new UuidGenerator on each get; InstanceHolder.INSTANCE holds the shared
 * factory.
 */
package app.interest.impl;

public final class UuidGeneratorProvider implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final UuidGeneratorProvider INSTANCE = new UuidGeneratorProvider();
    }

    @Override
    public Object get() {
        return new UuidGenerator();
    }
}
