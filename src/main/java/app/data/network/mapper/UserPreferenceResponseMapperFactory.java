/*
 * Dagger factory that builds a new UserPreferenceResponseMapper on each get(), passing the
 * PreferenceResponseMapper its provider yields at call time.
 */
package app.data.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferenceResponseMapperFactory implements Factory {
    public final Provider<PreferenceResponseMapper> preferenceResponseMapperProvider;

    public UserPreferenceResponseMapperFactory(Provider<PreferenceResponseMapper> preferenceResponseMapperProvider) {
        this.preferenceResponseMapperProvider = preferenceResponseMapperProvider;
    }

    @Override
    public Object get() {
        return new UserPreferenceResponseMapper(preferenceResponseMapperProvider.get());
    }
}
