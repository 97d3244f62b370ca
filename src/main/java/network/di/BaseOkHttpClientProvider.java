package network.di;

import d0.t_2;
import d0.w_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class BaseOkHttpClientProvider implements y.c.d_2 {
    public final b0.a.a<List<t_2>> interceptorsProvider;

    public BaseOkHttpClientProvider(b0.a.a<List<t_2>> interceptorsProvider) {
        this.interceptorsProvider = interceptorsProvider;
    }

    @Override
    public Object get() {
        // The builder adds interceptors in list order. An empty list adds none.
        List<t_2> list = this.interceptorsProvider.get();
        c0.n.c.i.e(list, "interceptors");
        w_2.b builder = new w_2.b();
        for (t_2 interceptor : list) {
            builder.a(interceptor);
        }
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // All three builder fields get the same 0-millisecond value.
        builder.x = d0.j0.c.d("timeout", 0L, timeUnit);
        builder.y = d0.j0.c.d("timeout", 0L, timeUnit);
        builder.z = d0.j0.c.d("timeout", 0L, timeUnit);
        w_2 client = new w_2(builder);
        c0.n.c.i.d(client, "baseOkHttpBuilder(interc…ors)\n            .build()");
        return client;
    }
}
