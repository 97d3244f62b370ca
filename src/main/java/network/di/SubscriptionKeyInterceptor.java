/*
 * OkHttp interceptor that copies each request, adds a subscription-key header and a version-number
 * header taken from AppConfiguration, and passes the copy on down the chain.
 */
package network.di;

import app.analytics.event.AppConfiguration;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Objects;

public final class SubscriptionKeyInterceptor implements Interceptor {
    public final AppConfiguration appConfiguration;

    public SubscriptionKeyInterceptor(AppConfiguration appConfiguration) {
        this.appConfiguration = appConfiguration;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        Objects.requireNonNull(request);
        Request.Builder builder = request.newBuilder();
        // The key provider is called on every request, so a new key applies from the next request.
        // When it returns null, the key header is left off and the request still proceeds.
        String subscriptionKey = this.appConfiguration.subscriptionKeyProvider.invoke();
        if (subscriptionKey != null) {
            builder.addHeader("Ocp-Apim-Subscription-Key", subscriptionKey);
        }
        String versionNumber = this.appConfiguration.appBuildConfig.versionName;
        // This header is added on every request. addHeader appends rather than replaces, so any
        // header of the same name already on the request stays as well.
        builder.addHeader("Ocp-Apim-Version-Number", versionNumber);
        return realChain.proceed(builder.build());
    }
}
