/*
 * Dagger factory that builds an OkHttpClient from the injected interceptors, fixed timeouts and a
 * subscription-key interceptor. get reads both providers and rejects null values. It then adds the
 * interceptors in a set order and builds a new client on each call.
 */
package network.di;

import app.analytics.event.AppConfiguration;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.util.List;
import java.util.concurrent.TimeUnit;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class AiRouterOkHttpClientProvider implements Factory {
    public final Provider<List<Interceptor>> interceptorsOptional;
    public final Provider<AppConfiguration> appConfigurationProvider;

    public AiRouterOkHttpClientProvider(Provider<List<Interceptor>> interceptorsOptional, Provider<AppConfiguration> appConfigurationProvider) {
        this.interceptorsOptional = interceptorsOptional;
        this.appConfigurationProvider = appConfigurationProvider;
    }

    @Override
    public Object get() {
        List<Interceptor> list = this.interceptorsOptional.get();
        AppConfiguration appConfiguration = this.appConfigurationProvider.get();
        Intrinsics.checkNotNullParameter(list, "interceptors");
        Intrinsics.checkNotNullParameter(appConfiguration, "appConfiguration");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Injected interceptors go first, in list order; an empty list adds none. OkHttp runs
        // application interceptors in the order they were added, so these see each request before
        // the key headers exist.
        for (Interceptor interceptor : list) {
            builder.addInterceptor(interceptor);
        }
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // All three builder fields get the same 10-second value, so a silent server ends in a failure.
        builder.connectTimeout(10000L, timeUnit);
        builder.readTimeout(10000L, timeUnit);
        builder.writeTimeout(10000L, timeUnit);
        // Added last, so it is the innermost application interceptor, and the headers it adds go
        // out with the network request.
        builder.addInterceptor(new SubscriptionKeyInterceptor(appConfiguration));
        // Unlike NorviniaOkHttpClientProvider, this client gets no UserAgentInterceptor.
        OkHttpClient client = builder.build();
        Intrinsics.checkNotNullExpressionValue(client, "baseNorviniaOkHttpBuil…ion)\n            .build()");
        return client;
    }
}
