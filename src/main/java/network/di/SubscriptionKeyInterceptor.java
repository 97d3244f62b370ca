package network.di;

import app.analytics.event.AppConfiguration;

import d0.e0_2;
import d0.t_2;
import d0.z_2;

import java.io.IOException;
import java.util.Objects;

public final class SubscriptionKeyInterceptor implements t_2 {
    public final AppConfiguration appConfiguration;

    public SubscriptionKeyInterceptor(AppConfiguration appConfiguration) {
        this.appConfiguration = appConfiguration;
    }

    @Override // d0.t_2
    public final e0_2 a(t_2.a chain) throws IOException {
        d0.j0.g.f realChain = (d0.j0.g.f) chain;
        z_2 request = realChain.f;
        Objects.requireNonNull(request);
        z_2.a builder = new z_2.a(request);
        String subscriptionKey = this.appConfiguration.credentials.getSubscriptionKey();
        // The subscription key header is skipped when no key is present. The version header is
        // always added.
        if (subscriptionKey != null) {
            builder.c.a("Ocp-Apim-Subscription-Key", subscriptionKey);
        }
        String versionNumber = this.appConfiguration.appVersion.versionNumber;
        builder.c.a("Ocp-Apim-Version-Number", versionNumber);
        // The other chain values are passed through unchanged.
        return realChain.b(builder.a(), realChain.b, realChain.c, realChain.d_5);
    }
}
