/*
 * Dagger factory that builds a new UserPreferenceRequestMapper on each get(), supplying the
 * PreferenceRequestMapper its provider returns at that moment.
 */
package app.data.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferenceRequestMapperFactory implements Factory {
    public final Provider<PreferenceRequestMapper> preferenceRequestMapperProvider;

    public UserPreferenceRequestMapperFactory(Provider<PreferenceRequestMapper> preferenceRequestMapperProvider) {
        this.preferenceRequestMapperProvider = preferenceRequestMapperProvider;
    }

    @Override
    public Object get() {
        return new UserPreferenceRequestMapper(preferenceRequestMapperProvider.get());
    }
}
