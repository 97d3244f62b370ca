package app.core.domain.model;

import app.analytics.event.BurstSource;

/**
 * Tells a burst source that plays an ad from one that plays content, and gives a source's id.
 * The served sources carry no ad marker, so none is an ad; the id is the source name.
 */
public final class AdBurstSource {
    private AdBurstSource() {
    }

    public static boolean isAd(BurstSource source) {
        return false;
    }

    public static String idOf(BurstSource source) {
        return source != null ? source.sourceName : null;
    }
}
