/*
 * Supplies a PlayerMode through getPayload.
 */
package app.interest.impl;

import app.analytics.event.PlayerMode;

public interface PayloadSource {

    PlayerMode getPayload();
}
