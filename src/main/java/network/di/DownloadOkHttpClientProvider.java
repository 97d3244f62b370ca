/*
 * Dagger factory that builds an OkHttpClient with fixed timeouts and two interceptors: first the
 * subscription-key interceptor built from AppConfiguration, then the injected AdUrlInterceptor.
 * Unlike the other client factories in this package, it takes no injected interceptor list.
 */
package network.di;

import app.analytics.event.AppConfiguration;
import app.network.api.AdUrlInterceptor;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadOkHttpClientProvider implements Factory {
    public final Provider<AdUrlInterceptor> downloadOnlyInterceptorProvider;
    public final Provider<AppConfiguration> appConfigurationProvider;

    public DownloadOkHttpClientProvider(Provider<AdUrlInterceptor> downloadOnlyInterceptorProvider, Provider<AppConfiguration> appConfigurationProvider) {
        this.downloadOnlyInterceptorProvider = downloadOnlyInterceptorProvider;
        this.appConfigurationProvider = appConfigurationProvider;
    }

    @Override
    public Object get() {
        AdUrlInterceptor adUrlInterceptor = this.downloadOnlyInterceptorProvider.get();
        AppConfiguration appConfiguration = this.appConfigurationProvider.get();
        Intrinsics.checkNotNullParameter(adUrlInterceptor, "downloadOnlyInterceptor");
        Intrinsics.checkNotNullParameter(appConfiguration, "appConfiguration");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // All three builder fields get the same 10-second value, so a silent server ends in a failure.
        builder.connectTimeout(10000L, timeUnit);
        builder.readTimeout(10000L, timeUnit);
        builder.writeTimeout(10000L, timeUnit);
        // The key interceptor reads AppConfiguration on every request, so a key that changes after
        // this client is built still takes effect.
        builder.addInterceptor(new SubscriptionKeyInterceptor(appConfiguration));
        // Added after the key interceptor, so when OkHttp runs the interceptors in order,
        // AdUrlInterceptor receives a request that already carries the key and version headers.
        builder.addInterceptor(adUrlInterceptor);
        // A new client is built on each get call.
        OkHttpClient client = builder.build();
        Intrinsics.checkNotNullExpressionValue(client, "baseNorviniaOkHttpBuil…tor)\n            .build()");
        return client;
    }
}
