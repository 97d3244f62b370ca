/*
 * A Dagger factory that returns a new, empty SingleLiveEvent on each get; InstanceHolder exposes a
 * single shared factory instance.
 */
package app.di.providers;

import app.playback.SingleLiveEvent;

public final class ScopedStoreProvider<T> implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final ScopedStoreProvider INSTANCE = new ScopedStoreProvider();
    }

    @Override
    public Object get() {
        return new SingleLiveEvent<>();
    }
}
