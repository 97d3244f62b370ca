/*
 * Content source for an HLS stream with ads, keyed by a single URL. The URL is returned as its
 * label and drives equality, hashing and the HlsWithAd text form.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class HlsWithAdStream extends ContentSource {
    public final String url;

    public HlsWithAdStream(String url) {
        super(null);
        this.url = url;
    }

    @Override // app.analytics.event.ContentSource
    public String label() {
        return this.url;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HlsWithAdStream) || !Intrinsics.areEqual(this.url, ((HlsWithAdStream) obj).url)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public int hashCode() {
        String url = this.url;
        // A null URL hashes to 0, which matches equals treating two null URLs as equal.
        if (url != null) {
            return url.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("HlsWithAd(url=");
        sb.append(this.url);
        sb.append(")");
        return sb.toString();
    }
}
