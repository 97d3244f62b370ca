/*
 * Holds an ad's URL, type and ad data as immutable values, and derives a Campaign from the ad
 * data's id when the advertisement is built. AdData carries the ad's audio, duration, pixel URL,
 * position, provider and reporting list. Advertisement and AdData compare by value, field by
 * field, and Campaign compares by id alone.
 */
package app.analytics.event;

import java.util.List;
import java.util.Objects;

/**
 * An ad attached to a burst's stream: its url and type, and the ad data with the reporting points.
 * The campaign is identified by the ad data's id.
 */
public final class Advertisement {
    public final String url;
    public final String type;
    public final AdData adData;
    /**
     * Derived rather than passed in, and left out of equals, hashCode and toString, because adData
     * already settles its value.
     */
    public final Campaign campaign;

    public Advertisement(String url, String type, AdData adData) {
        this.url = url;
        this.type = type;
        this.adData = adData;
        // For example, AdData with id "a7" gives Campaign(id=a7), while a null adData, or an
        // AdData whose id is null, leaves campaign null.
        this.campaign = adData != null && adData.id != null ? new Campaign(adData.id) : null;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Advertisement)) return false;
        Advertisement a = (Advertisement) o;
        return Objects.equals(url, a.url) && Objects.equals(type, a.type) && Objects.equals(adData, a.adData);
    }

    public int hashCode() {
        return Objects.hash(url, type, adData);
    }

    public String toString() {
        return "Advertisement(url=" + url + ", type=" + type + ", adData=" + adData + ")";
    }

    public static final class AdData {
        public final String id;
        public final String audioURL;
        public final double duration;
        public final String pixelURL;
        public final String position;
        public final String provider;
        public final List<ReportingData> reportingData;

        public AdData(String id, String audioURL, double duration, String pixelURL, String position, String provider, List<ReportingData> reportingData) {
            this.id = id;
            this.audioURL = audioURL;
            this.duration = duration;
            this.pixelURL = pixelURL;
            this.position = position;
            this.provider = provider;
            this.reportingData = reportingData;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AdData)) return false;
            AdData a = (AdData) o;
            // Double.compare treats two NaN durations as equal and keeps 0.0 and -0.0 apart, which
            // matches the boxed Double that Objects.hash uses.
            return Objects.equals(id, a.id) && Objects.equals(audioURL, a.audioURL) && Double.compare(duration, a.duration) == 0
                    && Objects.equals(pixelURL, a.pixelURL) && Objects.equals(position, a.position)
                    && Objects.equals(provider, a.provider) && Objects.equals(reportingData, a.reportingData);
        }

        public int hashCode() {
            return Objects.hash(id, audioURL, duration, pixelURL, position, provider, reportingData);
        }

        public String toString() {
            // pixelURL is left out of this text even though it takes part in equals and hashCode.
            return "AdData(id=" + id + ", audioURL=" + audioURL + ", duration=" + duration + ", position=" + position
                    + ", provider=" + provider + ", reportingData=" + reportingData + ")";
        }
    }

    public static final class Campaign {
        public final String id;

        public Campaign(String id) {
            this.id = id;
        }

        public boolean equals(Object o) {
            // Two campaigns whose ids are both null are equal.
            return o instanceof Campaign && Objects.equals(id, ((Campaign) o).id);
        }

        public int hashCode() {
            return Objects.hashCode(id);
        }

        public String toString() {
            return "Campaign(id=" + id + ")";
        }
    }
}
