/*
 * Supplies a Size snapshot through getSnapshot.
 */
package app.interest.impl;

import app.analytics.event.Size;

public interface KeyProvider {

    Size getSnapshot();
}
