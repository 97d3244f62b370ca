package network.di;

import app.network.api.SettingsService;

import d0.w_2;

public final class StorageApiProvider implements y.c.d_2 {
    public final b0.a.a<d.f.d.j> gsonProvider;
    public final b0.a.a<w_2> okHttpClientProvider;

    public StorageApiProvider(b0.a.a<w_2> okHttpClientProvider, b0.a.a<d.f.d.j> gsonProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        // The trailing slash is required, because createRetrofit rejects a base URL that does not
        // end in "/".
        String str = "https://storage.example/";
        w_2 okHttpClient = this.okHttpClientProvider.get();
        d.f.d.j gson = this.gsonProvider.get();
        c0.n.c.i.e(okHttpClient, "okHttpClient");
        c0.n.c.i.e(gson, "gson");
        // A separate createRetrofit call is made each time get() runs.
        Object api = RetrofitFactory.createRetrofit(str, okHttpClient, gson).b(SettingsService.class);
        c0.n.c.i.d(api, "getRetrofit(\n           …stStorageApi::class.java)");
        return (SettingsService) api;
    }
}
