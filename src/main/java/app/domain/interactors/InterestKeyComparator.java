/*
 * Orders InterestCategoryKey objects by their key string, for sorting a category's keys.
 */
package app.domain.interactors;

import app.analytics.event.InterestCategoryKey;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class InterestKeyComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // compareValues puts a null key before any non-null key. A non-key argument makes the cast
        // throw.
        return ComparisonsKt.compareValues(((InterestCategoryKey) first).key, ((InterestCategoryKey) second).key);
    }
}
