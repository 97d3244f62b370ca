/*
 * Dagger factory that builds a new HttpClient on each get call. It fetches an AppDispatchers and
 * an OkHttpClient from its two injected providers at that moment, not when the factory is
 * constructed. The providers decide whether repeated calls share those instances.
 */
package app.interest.impl;

import app.analytics.event.AppDispatchers;
import com.norvinia.domain.utils.HttpClient;

public final class HttpClientProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<AppDispatchers> repositoryProvider;

    public final javax.inject.Provider<okhttp3.OkHttpClient> clientProvider;

    public HttpClientProvider(javax.inject.Provider<AppDispatchers> repositoryProvider, javax.inject.Provider<okhttp3.OkHttpClient> clientProvider) {
        this.repositoryProvider = repositoryProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        return new HttpClient(this.repositoryProvider.get(), this.clientProvider.get());
    }
}
