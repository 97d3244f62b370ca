package network.di;

import d0.e0_2;
import d0.t_2;
import d0.z_2;

import java.io.IOException;
import java.util.Objects;

public final class UserAgentInterceptor implements t_2 {
    /**
     * This class holds no state, so one shared instance serves every client that uses it.
     */
    public static final UserAgentInterceptor INSTANCE = new UserAgentInterceptor();

    @Override // d0.t_2
    public final e0_2 a(t_2.a chain) throws IOException {
        d0.j0.g.f realChain = (d0.j0.g.f) chain;
        z_2 request = realChain.f;
        Objects.requireNonNull(request);
        z_2.a builder = new z_2.a(request);
        // System.getProperty returns null when "http.agent" is not set.
        String property = System.getProperty("http.agent");
        builder.c.a("User-Agent", property);
        return realChain.b(builder.a(), realChain.b, realChain.c, realChain.d_5);
    }
}
