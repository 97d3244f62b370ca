/*
 * A CategoryProvider whose getCategory always returns null, so callers must handle a missing
 * category.
 */
package app.interest.impl;

import app.analytics.event.Placeholder;

public final class EmptyCategoryProvider implements CategoryProvider {
    @Override
    public Placeholder getCategory() {
        return null;
    }
}
