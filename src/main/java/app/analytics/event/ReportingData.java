/*
 * Immutable record of a URL, a text and a numeric position, compared by value over all three
 * fields.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class ReportingData {
    public final double position;
    public final String text;
    public final String url;

    /**
     * Arguments come in the order url, text, position, which is the reverse of the order the
     * fields are declared in.
     */
    public ReportingData(String url, String text, double position) {
        this.url = url;
        this.text = text;
        this.position = position;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ReportingData)) {
                return false;
            }
            ReportingData reportingData = (ReportingData) obj;
            // Double.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, which == does
            // not.
            if (!Intrinsics.areEqual(this.url, reportingData.url) || !Intrinsics.areEqual(this.text, reportingData.text) || Double.compare(this.position, reportingData.position) != 0) {
                return false;
            }
            return true;
        }
        return true;
    }

    public int hashCode() {
        String url = this.url;
        int textHash = 0;
        int hashCode = (url != null ? url.hashCode() : 0) * 31;
        String text = this.text;
        if (text != null) {
            textHash = text.hashCode();
        }
        // Folds the position's bit pattern into an int the same way Double.hashCode does, so
        // hashing agrees with the Double.compare rule used in equals.
        long positionBits = Double.doubleToLongBits(this.position);
        return ((hashCode + textHash) * 31) + (int) (positionBits ^ (positionBits >>> 32));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ReportingData(url=");
        sb.append(this.url);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(")");
        return sb.toString();
    }
}
