/*
 * A Dagger factory whose get returns a new, empty SingleLiveEvent on every call; InstanceHolder
 * keeps one shared factory instance.
 */
package app.di.providers;

import app.playback.SingleLiveEvent;

public final class CachedStoreProvider<T> implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final CachedStoreProvider INSTANCE = new CachedStoreProvider();
    }

    @Override
    public Object get() {
        return new SingleLiveEvent<>();
    }
}
