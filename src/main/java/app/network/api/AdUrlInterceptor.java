package app.network.api;

import app.text.g;

import app.interest.impl.EmptyState;

import d0.e0_2;
import d0.s;
import d0.t_2;
import d0.z_2;

import java.io.IOException;
import java.util.Objects;

/**
 * Requests whose URI fails all three checks pass through unchanged. Matching requests are rebuilt
 * with a downloadType of 1.
 */
public final class AdUrlInterceptor implements t_2 {
    public final EmptyState adUrlValidator;

    public AdUrlInterceptor(EmptyState emptyState) {
        this.adUrlValidator = emptyState;
    }

    @Override
    public e0_2 a(t_2.a chain) throws IOException {
        boolean isMediaUrl;
        d0.j0.g.f realChain = (d0.j0.g.f) chain;
        z_2 request = realChain.f;
        EmptyState emptyState = this.adUrlValidator;
        // Throws NullPointerException before any request proceeds if no validator was injected.
        Objects.requireNonNull(emptyState);
        String uri = request.a_4.u().toString();
        // The checks run on the whole URI string, and any one match marks the request as media.
        if (g.c(uri, ".mp3", false, 2) || g.c(uri, ".m3u8", false, 2) || g.c(uri, ".ts", false, 2)) {
            isMediaUrl = true;
        } else {
            isMediaUrl = false;
        }
        if (!isMediaUrl) {
            e0_2 response = realChain.b(request, realChain.b, realChain.c, realChain.d_5);
            return response;
        }
        // Media requests are sent with the download type query parameter.
        s.a urlBuilder = request.a_4.l();
        urlBuilder.b("downloadType", String.valueOf(1));
        s url = urlBuilder.c();
        z_2.a requestBuilder = new z_2.a(request);
        requestBuilder.g(url);
        e0_2 mediaResponse = realChain.b(requestBuilder.a(), realChain.b, realChain.c, realChain.d_5);
        return mediaResponse;
    }
}
