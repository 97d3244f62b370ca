package app.feed.mapping;

import app.analytics.event.AppConfiguration;
import app.analytics.event.AppDispatchers;

import d.f.d.j;

import d0.w_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides [VoiceSearchEndpoint] instance.
 */
public final class VoiceSearchEndpointFactory implements Factory<VoiceSearchEndpoint> {
    public final Provider<AppDispatchers> appDispatchersProvider;
    public final Provider<AppConfiguration> appConfigurationProvider;
    public final Provider<j> gsonProvider;
    public final Provider<w_2> clientProvider;

    public VoiceSearchEndpointFactory(Provider<AppDispatchers> appDispatchersProvider, Provider<AppConfiguration> appConfigurationProvider, Provider<j> gsonProvider, Provider<w_2> clientProvider) {
        this.appDispatchersProvider = appDispatchersProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * Each call builds a new endpoint from current provider values, in constructor order:
     * dispatchers, configuration, the j instance, then the client.
     */
    @Override
    public VoiceSearchEndpoint get() {
        return new VoiceSearchEndpoint(this.appDispatchersProvider.get(), this.appConfigurationProvider.get(), this.gsonProvider.get(), this.clientProvider.get());
    }
}
