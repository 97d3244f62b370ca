package network.di;

import app.analytics.event.AppConfiguration;
import app.network.api.AdUrlInterceptor;

import d0.w_2;

import java.util.concurrent.TimeUnit;

/**
 * Unlike the other client providers, this one takes no injected interceptor list. Only
 * SubscriptionKeyInterceptor and then adUrlInterceptor are added.
 */
public final class DownloadOkHttpClientProvider implements y.c.d_2 {
    public final b0.a.a<AdUrlInterceptor> downloadOnlyInterceptorProvider;
    public final b0.a.a<AppConfiguration> appConfigurationProvider;

    public DownloadOkHttpClientProvider(b0.a.a<AdUrlInterceptor> downloadOnlyInterceptorProvider, b0.a.a<AppConfiguration> appConfigurationProvider) {
        this.downloadOnlyInterceptorProvider = downloadOnlyInterceptorProvider;
        this.appConfigurationProvider = appConfigurationProvider;
    }

    @Override
    public Object get() {
        AdUrlInterceptor adUrlInterceptor = this.downloadOnlyInterceptorProvider.get();
        AppConfiguration appConfiguration = this.appConfigurationProvider.get();
        c0.n.c.i.e(adUrlInterceptor, "downloadOnlyInterceptor");
        c0.n.c.i.e(appConfiguration, "appConfiguration");
        w_2.b builder = new w_2.b();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // All three builder fields get the same 0-millisecond value.
        builder.x = d0.j0.c.d("timeout", 0L, timeUnit);
        builder.y = d0.j0.c.d("timeout", 0L, timeUnit);
        builder.z = d0.j0.c.d("timeout", 0L, timeUnit);
        // Order matters here: the subscription key interceptor goes in before adUrlInterceptor.
        builder.a(new SubscriptionKeyInterceptor(appConfiguration));
        builder.a(adUrlInterceptor);
        w_2 client = new w_2(builder);
        c0.n.c.i.d(client, "baseNorviniaOkHttpBuil…tor)\n            .build()");
        return client;
    }
}
