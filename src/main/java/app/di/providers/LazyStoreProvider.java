package app.di.providers;

import app.playback.SingleLiveEvent;

public final class LazyStoreProvider<T> implements dagger.internal.Factory<SingleLiveEvent<T>> {

    public static final class InstanceHolder {
        public static final LazyStoreProvider INSTANCE = new LazyStoreProvider();
    }

    @Override
    public SingleLiveEvent<T> get() {
        // Returns a new SingleLiveEvent per call; only the provider is shared.
        return new SingleLiveEvent<>();
    }
}
