/*
 * Dagger factory that creates a new PreferenceResponseMapper on each get(), passing in the
 * KeyRequestResponseMapper its provider yields at call time.
 */
package app.data.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceResponseMapperFactory implements Factory {
    public final Provider<KeyRequestResponseMapper> keyRequestResponseMapperProvider;

    public PreferenceResponseMapperFactory(Provider<KeyRequestResponseMapper> keyRequestResponseMapperProvider) {
        this.keyRequestResponseMapperProvider = keyRequestResponseMapperProvider;
    }

    @Override
    public Object get() {
        return new PreferenceResponseMapper(keyRequestResponseMapperProvider.get());
    }
}
