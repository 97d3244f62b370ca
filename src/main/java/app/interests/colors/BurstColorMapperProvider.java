/*
 * Dagger factory that returns a new BurstColorMapper on every get call; InstanceHolder keeps one
 * shared factory instance, which works because the factory holds no state.
 */
package app.interests.colors;

import dagger.internal.Factory;

public final class BurstColorMapperProvider implements Factory {
    public static final class InstanceHolder {
        public static final BurstColorMapperProvider INSTANCE = new BurstColorMapperProvider();
    }

    @Override
    public Object get() {
        return new BurstColorMapper();
    }

    public BurstColorMapperProvider() {
    }

}
