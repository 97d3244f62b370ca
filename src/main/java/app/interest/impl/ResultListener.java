/*
 * Callback receiving an HlsWithAdStream together with its PromoteData.
 */
package app.interest.impl;

import app.analytics.event.HlsWithAdStream;
import app.analytics.event.PromoteData;

public interface ResultListener {
    void onResult(HlsWithAdStream hlsWithAdStream, PromoteData promoteData);
}
