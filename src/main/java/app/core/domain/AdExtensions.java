package app.core.domain;

import app.analytics.event.Advertisement;
import app.util.AppExtensionsKt;

/**
 * Ad helpers the player uses: the position in milliseconds where the burst's ad ends.
 */
public final class AdExtensions {
    private AdExtensions() {
    }

    public static Long endPosition(Advertisement advertisement) {
        return AppExtensionsKt.endPositionMs(advertisement);
    }
}
