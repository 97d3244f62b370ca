/*
 * A Dagger factory whose get returns a new, empty SingleLiveEvent on every call; InstanceHolder
 * holds one shared instance of the factory.
 */
package app.di.providers;

import app.playback.SingleLiveEvent;

public final class LazyStoreProvider<T> implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final LazyStoreProvider INSTANCE = new LazyStoreProvider();
    }

    @Override
    public Object get() {
        return new SingleLiveEvent<>();
    }
}
