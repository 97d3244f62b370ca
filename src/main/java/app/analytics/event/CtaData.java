/*
 * Immutable pair of a call-to-action button label and its target URL, compared and hashed by both.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class CtaData {
    public final String buttonText;
    public final String url;

    public CtaData(String buttonText, String url) {
        // Both values are required; a null fails fast with an exception naming the parameter, so
        // neither field is ever null.
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(url, "url");
        this.buttonText = buttonText;
        this.url = url;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CtaData) {
                CtaData ctaData = (CtaData) obj;
                if (Intrinsics.areEqual(this.buttonText, ctaData.buttonText) && Intrinsics.areEqual(this.url, ctaData.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String buttonText = this.buttonText;
        int urlHash = 0;
        // The null branches here and below are never taken because of the constructor checks, so
        // the hash is buttonText.hashCode() * 31 + url.hashCode().
        int result = (buttonText != null ? buttonText.hashCode() : 0) * 31;
        String url = this.url;
        if (url != null) {
            urlHash = url.hashCode();
        }
        return result + urlHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CtaData(buttonText=");
        sb.append(this.buttonText);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(")");
        return sb.toString();
    }
}
