/*
 * Dagger factory that builds a BurstUrlRetrofitRepository from four providers: the top story
 * service, the Retrofit runner, the parameter store and the shortener response mapper. Each get
 * call asks every provider for an instance at that moment, so whether repositories share these
 * objects depends on how the providers are bound.
 */
package app.data.bursturl;

import app.data.retrofit.RetrofitRunner;
import app.network.api.TopStoryService;
import app.network.provider.shortener.ShortenerResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortenerRepositoryFactory implements Factory {

    public final Provider<TopStoryService> topStoryService;
    public final Provider<RetrofitRunner> dataSource;
    public final Provider<ParamStore> paramStore;
    public final Provider<ShortenerResponseMapper> shortenerMapper;

    public ShortenerRepositoryFactory(final Provider<TopStoryService> topStoryService,
                                      final Provider<RetrofitRunner> dataSource,
                                      final Provider<ParamStore> paramStore,
                                      final Provider<ShortenerResponseMapper> shortenerMapper) {
        this.topStoryService = topStoryService;
        this.dataSource = dataSource;
        this.paramStore = paramStore;
        this.shortenerMapper = shortenerMapper;
    }

    @Override
    public Object get() {
        // Providers are resolved one by one in field order before construction, so a failure in
        // any of them stops the repository from being built.
        final var topStoryService = this.topStoryService.get();
        final var dataSource = this.dataSource.get();
        final var paramStore = this.paramStore.get();
        final var shortenerMapper = this.shortenerMapper.get();

        return new BurstUrlRetrofitRepository(topStoryService, dataSource, paramStore, shortenerMapper);
    }
}
