/*
 * Single shared, stateless interceptor that adds a User-Agent header taken from the http.agent
 * system property.
 */
package network.di;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Objects;

public final class UserAgentInterceptor implements Interceptor {
    public static final UserAgentInterceptor INSTANCE = new UserAgentInterceptor();

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        Objects.requireNonNull(request);
        Request.Builder builder = request.newBuilder();
        // Read on every request; when the property is unset, the request passes on without this
        // header.
        String property = System.getProperty("http.agent");
        if (property != null) builder.addHeader("User-Agent", property);
        return realChain.proceed(builder.build());
    }
}
