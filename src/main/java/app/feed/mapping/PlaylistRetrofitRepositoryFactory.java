/*
 * Builds a PlaylistRetrofitRepository for the dependency graph. The constructor only stores four
 * providers. Each get() call reads one value from every provider, in constructor order (service,
 * voice search endpoint, runner, mapper wrapper), and passes them to a new repository. Callers
 * therefore get a fresh repository per call, while the providers decide whether those dependencies
 * are shared.
 */
package app.feed.mapping;

import app.burst.mapping.BurstMapperWrapper;
import app.data.retrofit.RetrofitRunner;
import app.network.api.TopStoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provide an instance of [PlaylistRetrofitRepository].
 */
public final class PlaylistRetrofitRepositoryFactory implements Factory<PlaylistRetrofitRepository> {
    public final Provider<TopStoryService> apiProvider;
    public final Provider<VoiceSearchEndpoint> voiceSearchEndpointProvider;
    public final Provider<RetrofitRunner> retrofitRunnerProvider;
    public final Provider<BurstMapperWrapper> burstMapperWrapperProvider;

    public PlaylistRetrofitRepositoryFactory(Provider<TopStoryService> apiProvider, Provider<VoiceSearchEndpoint> voiceSearchEndpointProvider, Provider<RetrofitRunner> retrofitRunnerProvider, Provider<BurstMapperWrapper> burstMapperWrapperProvider) {
        this.apiProvider = apiProvider;
        this.voiceSearchEndpointProvider = voiceSearchEndpointProvider;
        this.retrofitRunnerProvider = retrofitRunnerProvider;
        this.burstMapperWrapperProvider = burstMapperWrapperProvider;
    }

    @Override
    public PlaylistRetrofitRepository get() {
        return new PlaylistRetrofitRepository(this.apiProvider.get(), this.voiceSearchEndpointProvider.get(), this.retrofitRunnerProvider.get(), this.burstMapperWrapperProvider.get());
    }
}
