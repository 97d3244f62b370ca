package app.di.providers;

import app.playback.SingleLiveEvent;

public final class ScopedStoreProvider<T> implements dagger.internal.Factory<SingleLiveEvent<T>> {

    public static final class InstanceHolder {
        public static final ScopedStoreProvider INSTANCE = new ScopedStoreProvider();
    }

    @Override
    public SingleLiveEvent<T> get() {
        // Returns a new SingleLiveEvent per call; only the provider is shared.
        return new SingleLiveEvent<>();
    }
}
