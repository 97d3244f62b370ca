package network.di;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The setting that points the app's backend hosts at another server: the system property
 * "norvinia.backend" holds its base URL (e.g. http://127.0.0.1:8080). With it set, every request
 * goes there, carrying the host it was meant for in the X-Original-Host header; without it,
 * requests go to the hosts the code names.
 */
public final class BackendSetting implements Interceptor {
    public static final String PROPERTY = "norvinia.backend";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String base = System.getProperty(PROPERTY);
        if (base == null || base.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl target = HttpUrl.get(base);
        HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(url).header("X-Original-Host", request.url().host()).build());
    }
}
