/*
 * Dagger factory that creates a new PreferenceRequestMapper on each get(), injecting the
 * KeyRequestMapper its provider returns at call time.
 */
package app.data.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceRequestMapperFactory implements Factory {
    public final Provider<KeyRequestMapper> keyRequestMapperProvider;

    public PreferenceRequestMapperFactory(Provider<KeyRequestMapper> keyRequestMapperProvider) {
        this.keyRequestMapperProvider = keyRequestMapperProvider;
    }

    @Override
    public Object get() {
        return new PreferenceRequestMapper(keyRequestMapperProvider.get());
    }
}
