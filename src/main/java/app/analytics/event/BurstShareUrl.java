/*
 * Wraps one short share URL string as a value: toString, hashCode and equals all depend on
 * shortUrl alone, and a null shortUrl hashes to 0.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class BurstShareUrl {
    public final String shortUrl;

    public BurstShareUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("BurstShareUrl(shortUrl=");
        return builder.append(this.shortUrl).append(")").toString();
    }

    @Override // java.lang.Object
    public int hashCode() {
        String shortUrl = this.shortUrl;
        return shortUrl != null ? shortUrl.hashCode() : 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BurstShareUrl) {
                // areEqual handles null first, so two instances with null shortUrl are equal, and
                // null never equals a non-null string.
                return Intrinsics.areEqual(this.shortUrl, ((BurstShareUrl) obj).shortUrl);
            }
            return false;
        }
        return true;
    }
}
