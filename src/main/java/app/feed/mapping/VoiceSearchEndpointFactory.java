/*
 * Creates VoiceSearchEndpoint instances for the dependency graph. On each get(), it reads
 * dispatchers, app configuration, Gson and the OkHttp client from its four providers, in that
 * order, and constructs a new endpoint.
 */
package app.feed.mapping;

import app.analytics.event.AppConfiguration;
import app.analytics.event.AppDispatchers;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides [VoiceSearchEndpoint] instance.
 */
public final class VoiceSearchEndpointFactory implements Factory<VoiceSearchEndpoint> {
    public final Provider<AppDispatchers> appDispatchersProvider;
    public final Provider<AppConfiguration> appConfigurationProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<OkHttpClient> clientProvider;

    public VoiceSearchEndpointFactory(Provider<AppDispatchers> appDispatchersProvider, Provider<AppConfiguration> appConfigurationProvider, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
        this.appDispatchersProvider = appDispatchersProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public VoiceSearchEndpoint get() {
        // Nothing is cached here: every call constructs a new endpoint. Whether the client or Gson
        // is shared depends on how their providers are scoped.
        return new VoiceSearchEndpoint(this.appDispatchersProvider.get(), this.appConfigurationProvider.get(), this.gsonProvider.get(), this.clientProvider.get());
    }
}
