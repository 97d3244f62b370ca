/*
 * Dagger factory that builds a plain OkHttpClient from the injected interceptor list and fixed
 * timeouts, adding no header interceptors of its own.
 */
package network.di;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.util.List;
import java.util.concurrent.TimeUnit;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class BaseOkHttpClientProvider implements Factory {
    public final Provider<List<Interceptor>> interceptorsProvider;

    public BaseOkHttpClientProvider(Provider<List<Interceptor>> interceptorsProvider) {
        this.interceptorsProvider = interceptorsProvider;
    }

    @Override
    public Object get() {
        List<Interceptor> list = this.interceptorsProvider.get();
        Intrinsics.checkNotNullParameter(list, "interceptors");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Interceptors are added in list order, which is the order OkHttp runs them on a request.
        // A null list has already failed the check above, before any builder was made.
        for (Interceptor interceptor : list) {
            builder.addInterceptor(interceptor);
        }
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // All three builder fields get the same 10-second value, so a silent server ends in a failure.
        builder.connectTimeout(10000L, timeUnit);
        builder.readTimeout(10000L, timeUnit);
        builder.writeTimeout(10000L, timeUnit);
        // Each get call returns a new client.
        OkHttpClient client = builder.build();
        Intrinsics.checkNotNullExpressionValue(client, "baseOkHttpBuilder(interc…ors)\n            .build()");
        return client;
    }
}
