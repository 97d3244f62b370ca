package app.interest.impl;

import app.analytics.event.AppDispatchers;
import com.norvinia.domain.utils.HttpClient;

public final class HttpClientProvider implements y.c.d_2 {

    public final b0.a.a<AppDispatchers> repositoryProvider;

    public final b0.a.a<d0.w_2> clientProvider;

    public HttpClientProvider(b0.a.a<AppDispatchers> repositoryProvider, b0.a.a<d0.w_2> clientProvider) {
        this.repositoryProvider = repositoryProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // Builds a new HttpClient on each call, reading the dispatcher provider first and then the
        // client provider.
        return new HttpClient(this.repositoryProvider.get(), this.clientProvider.get());
    }
}
