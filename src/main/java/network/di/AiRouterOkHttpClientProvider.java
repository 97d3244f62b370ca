package network.di;

import app.analytics.event.AppConfiguration;

import d0.t_2;
import d0.w_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class AiRouterOkHttpClientProvider implements y.c.d_2 {
    public final b0.a.a<List<t_2>> interceptorsOptional;
    public final b0.a.a<AppConfiguration> appConfigurationProvider;

    public AiRouterOkHttpClientProvider(b0.a.a<List<t_2>> interceptorsOptional, b0.a.a<AppConfiguration> appConfigurationProvider) {
        this.interceptorsOptional = interceptorsOptional;
        this.appConfigurationProvider = appConfigurationProvider;
    }

    @Override
    public Object get() {
        List<t_2> list = this.interceptorsOptional.get();
        AppConfiguration appConfiguration = this.appConfigurationProvider.get();
        c0.n.c.i.e(list, "interceptors");
        c0.n.c.i.e(appConfiguration, "appConfiguration");
        w_2.b builder = new w_2.b();
        // Injected interceptors come first. The subscription key interceptor is added after them.
        for (t_2 interceptor : list) {
            builder.a(interceptor);
        }
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // All three builder fields get the same 0-millisecond value.
        builder.x = d0.j0.c.d("timeout", 0L, timeUnit);
        builder.y = d0.j0.c.d("timeout", 0L, timeUnit);
        builder.z = d0.j0.c.d("timeout", 0L, timeUnit);
        builder.a(new SubscriptionKeyInterceptor(appConfiguration));
        // Unlike NorviniaOkHttpClientProvider, this client gets no UserAgentInterceptor.
        w_2 client = new w_2(builder);
        c0.n.c.i.d(client, "baseNorviniaOkHttpBuil…ion)\n            .build()");
        return client;
    }
}
