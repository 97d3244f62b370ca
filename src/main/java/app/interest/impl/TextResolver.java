/*
 * Returns one query parameter of a request's URL by name; a URL that HttpUrl cannot parse, or an
 * absent parameter, gives null.
 */
package app.interest.impl;

import app.analytics.event.Playlist;

public final class TextResolver {

    public final String resolveText(Playlist.Request.Url request, String name) {
        okhttp3.HttpUrl parsedUrl = okhttp3.HttpUrl.parse(request.url);
        if (parsedUrl != null) {
            return parsedUrl.queryParameter(name);
        }
        return null;
    }
}
