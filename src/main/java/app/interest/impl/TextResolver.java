package app.interest.impl;

import app.analytics.event.Playlist;

public final class TextResolver {

    /**
     * Returns null when request.url gives no parsed value, so callers must handle null.
     */
    public final String resolveText(Playlist.Request.Url request, String name) {
        d0.s parsedUrl = d0.s.n(request.url);
        if (parsedUrl != null) {
            return parsedUrl.s(name);
        }
        return null;
    }
}
