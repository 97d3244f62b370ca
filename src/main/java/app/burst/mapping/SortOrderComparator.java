/*
 * Orders elements ascending by HomeSection index. Every element must be a HomeSection, or the
 * casts throw ClassCastException.
 */
package app.burst.mapping;

import app.analytics.event.HomeSection;

import java.util.Comparator;

public final class SortOrderComparator<T> implements Comparator<T> {

    @Override
    public final int compare(final T a, final T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((HomeSection) a).index, ((HomeSection) b).index);
    }
}
