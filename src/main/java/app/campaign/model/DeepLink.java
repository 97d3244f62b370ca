/*
 * Wraps a single okhttp HttpUrl as a value object whose equality, hash and string form all defer
 * to that URL.
 */
package app.campaign.model;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;

public final class DeepLink {
    public final HttpUrl url;

    public DeepLink(HttpUrl url) {
        // A null url throws here, so the url field is non-null for any instance built through this
        // constructor.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeepLink) {
                // areEqual tolerates nulls and otherwise defers to HttpUrl.equals.
                if (Intrinsics.areEqual(this.url, ((DeepLink) obj).url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        HttpUrl url = this.url;
        if (url != null) {
            return url.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DeepLink(url=");
        builder.append(this.url);
        builder.append(")");
        return builder.toString();
    }
}
