/*
 * Dagger factory that produces the TopStoryService client on a base URL that carries a v2 path
 * segment. get takes an OkHttpClient and a Gson from its providers, checks both, and builds
 * Retrofit through RetrofitFactory. It then returns the generated proxy.
 */
package network.di;

import app.network.api.TopStoryService;

import okhttp3.OkHttpClient;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class NorviniaV2ApiProvider implements Factory {
    public final Provider<Gson> gsonProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;

    public NorviniaV2ApiProvider(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        // Relative endpoint paths resolve below the v2 segment; a path that starts with a slash
        // resolves from the host root and loses that segment.
        String str = "https://api.example/v2/";
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        Gson gson = this.gsonProvider.get();
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Object api = RetrofitFactory.createRetrofit(str, okHttpClient, gson).create(TopStoryService.class);
        Intrinsics.checkNotNullExpressionValue(api, "getRetrofit(\n           …ioburstV2Api::class.java)");
        return (TopStoryService) api;
    }
}
