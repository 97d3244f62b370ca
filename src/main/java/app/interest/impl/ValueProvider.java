/*
 * Supplies a Device through get.
 */
package app.interest.impl;

import app.analytics.event.Device;

public interface ValueProvider {
    Device get();
}
