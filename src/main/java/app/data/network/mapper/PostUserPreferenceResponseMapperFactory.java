/*
 * Dagger factory that builds a new PostUserPreferenceResponseMapper on each get(), using the
 * UserPreferenceRequestMapper its provider supplies at that moment.
 */
package app.data.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostUserPreferenceResponseMapperFactory implements Factory {

    public final Provider<UserPreferenceRequestMapper> userPreferenceRequestMapperProvider;

    public PostUserPreferenceResponseMapperFactory(
            Provider<UserPreferenceRequestMapper> userPreferenceRequestMapperProvider) {
        this.userPreferenceRequestMapperProvider = userPreferenceRequestMapperProvider;
    }

    @Override
    public Object get() {
        // Whether separate mappers share one delegate depends on the provider's binding, not on
        // this factory.
        return new PostUserPreferenceResponseMapper(userPreferenceRequestMapperProvider.get());
    }
}
