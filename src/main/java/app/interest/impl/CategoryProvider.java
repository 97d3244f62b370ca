/*
 * Supplies a Placeholder category, which an implementation may return as null.
 */
package app.interest.impl;

import app.analytics.event.Placeholder;

public interface CategoryProvider {

    Placeholder getCategory();
}
