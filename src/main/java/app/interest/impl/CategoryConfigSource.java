/*
 * Supplies a UiMode through getConfig; implementations decide its source.
 */
package app.interest.impl;

import app.analytics.event.UiMode;

public interface CategoryConfigSource {

    UiMode getConfig();
}
