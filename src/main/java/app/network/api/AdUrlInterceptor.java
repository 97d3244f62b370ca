/*
 * OkHttp interceptor that adds downloadType=1 to requests whose encoded URL path ends in .mp3,
 * .m3u8 or .ts and passes every other request through unchanged. intercept requires the injected
 * EmptyState to be non-null and throws NullPointerException otherwise.
 */
package app.network.api;

import kotlin.text.StringsKt;

import app.interest.impl.EmptyState;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Objects;

public final class AdUrlInterceptor implements Interceptor {
    public final EmptyState adUrlValidator;

    public AdUrlInterceptor(EmptyState emptyState) {
        this.adUrlValidator = emptyState;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        boolean isMediaUrl;
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        EmptyState emptyState = this.adUrlValidator;
        Objects.requireNonNull(emptyState);
        // encodedPath excludes the query, so /a/b.mp3?x=1 still matches; the false argument makes
        // the match case-sensitive, so /a/b.MP3 does not.
        String path = request.url().encodedPath();
        // The checks run on the end of the URL path, and any one match marks the request as media.
        if (StringsKt.endsWith(path, ".mp3", false) || StringsKt.endsWith(path, ".m3u8", false) || StringsKt.endsWith(path, ".ts", false)) {
            isMediaUrl = true;
        } else {
            isMediaUrl = false;
        }
        if (!isMediaUrl) {
            Response response = realChain.proceed(request);
            return response;
        }
        // Media requests are sent with the download type query parameter.
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        // setQueryParameter replaces existing downloadType values, so /x.ts?downloadType=0 becomes
        // /x.ts?downloadType=1 rather than carrying both.
        urlBuilder.setQueryParameter("downloadType", String.valueOf(1));
        HttpUrl url = urlBuilder.build();
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.url(url);
        Response mediaResponse = realChain.proceed(requestBuilder.build());
        return mediaResponse;
    }
}
