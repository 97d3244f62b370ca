/*
 * Dagger factory that produces the EventService client. Each get call takes an OkHttpClient and a
 * Gson from the injected providers, checks that neither is null, and builds a Retrofit instance on
 * a fixed base URL through RetrofitFactory. It then returns the generated service proxy.
 */
package network.di;

import app.network.api.EventService;

import okhttp3.OkHttpClient;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class AiRouterApiProvider implements Factory {
    public final Provider<Gson> gsonProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;

    public AiRouterApiProvider(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        String str = "https://ai-router.example/";
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        Gson gson = this.gsonProvider.get();
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // A new Retrofit and a new proxy are made on every get call; createRetrofit throws
        // IllegalArgumentException if the base URL does not end in a slash.
        Object api = RetrofitFactory.createRetrofit(str, okHttpClient, gson).create(EventService.class);
        Intrinsics.checkNotNullExpressionValue(api, "getRetrofit(\n           …pAiRouterApi::class.java)");
        return (EventService) api;
    }
}
