/*
 * Content source for an HLS stream identified by one URL, which is also its label and the only
 * basis for equality and hashing.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class HlsStream extends ContentSource {
    public final String url;

    public HlsStream(String url) {
        super(null);
        this.url = url;
    }

    @Override // app.analytics.event.ContentSource
    public String label() {
        return this.url;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // The instanceof check is on this final class, so an HlsWithAdStream or
            // ProgressiveStream with the same URL is never equal. Two null URLs do match.
            if (!(obj instanceof HlsStream) || !Intrinsics.areEqual(this.url, ((HlsStream) obj).url)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public int hashCode() {
        String url = this.url;
        if (url != null) {
            return url.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Hls(url=");
        sb.append(this.url);
        sb.append(")");
        return sb.toString();
    }
}
