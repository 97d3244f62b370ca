/*
 * Content source for a progressive stream, identified by one URL. The URL is its label and drives
 * equality, hashing and the Progressive text form.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressiveStream extends ContentSource {
    public final String url;

    public ProgressiveStream(String url) {
        super(null);
        this.url = url;
    }

    @Override // app.analytics.event.ContentSource
    public String label() {
        return this.url;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another ProgressiveStream with the same URL, null included. An HLS
            // source with that URL never matches.
            if (!(obj instanceof ProgressiveStream) || !Intrinsics.areEqual(this.url, ((ProgressiveStream) obj).url)) {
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
        StringBuilder sb = new StringBuilder("Progressive(url=");
        sb.append(this.url);
        sb.append(")");
        return sb.toString();
    }
}
