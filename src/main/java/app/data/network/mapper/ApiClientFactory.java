/*
 * Dagger factory that, on each get(), pulls a Gson and an AdvertisementEventMapper from its
 * providers and passes both to a new EventRequestMapper.
 */
package app.data.network.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiClientFactory implements Factory {
    public final Provider<Gson> gsonProvider;
    public final Provider<AdvertisementEventMapper> advertisementEventMapperProvider;

    public ApiClientFactory(Provider<Gson> gsonProvider, Provider<AdvertisementEventMapper> advertisementEventMapperProvider) {
        this.gsonProvider = gsonProvider;
        this.advertisementEventMapperProvider = advertisementEventMapperProvider;
    }

    @Override
    public Object get() {
        // Providers are queried here, not in the constructor, so the dependencies are resolved on
        // each get().
        return new EventRequestMapper(
                gsonProvider.get(),
                advertisementEventMapperProvider.get());
    }
}
