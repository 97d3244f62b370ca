package network.di;

import app.network.api.TopStoryService;

import d0.w_2;

public final class NorviniaV2ApiProvider implements y.c.d_2 {
    public final b0.a.a<d.f.d.j> gsonProvider;
    public final b0.a.a<w_2> okHttpClientProvider;

    public NorviniaV2ApiProvider(b0.a.a<w_2> okHttpClientProvider, b0.a.a<d.f.d.j> gsonProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        // The base URL keeps "/v2/" with a trailing slash. Without the slash, createRetrofit
        // throws IllegalArgumentException.
        String str = "https://api.example/v2/";
        w_2 okHttpClient = this.okHttpClientProvider.get();
        d.f.d.j gson = this.gsonProvider.get();
        c0.n.c.i.e(okHttpClient, "okHttpClient");
        c0.n.c.i.e(gson, "gson");
        // A separate createRetrofit call is made each time get() runs.
        Object api = RetrofitFactory.createRetrofit(str, okHttpClient, gson).b(TopStoryService.class);
        c0.n.c.i.d(api, "getRetrofit(\n           …ioburstV2Api::class.java)");
        return (TopStoryService) api;
    }
}
