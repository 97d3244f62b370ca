/*
 * Orders InterestCategoryKey objects by their key field using Kotlin's compareValues, which places
 * a null key before any non-null one.
 */
package app.domain.interactors;

import app.analytics.event.InterestCategoryKey;
import java.util.Comparator;

public final class KeyComparator<T> implements Comparator<T> {

  @Override
  public final int compare(T t, T t2) {
    return kotlin.comparisons.ComparisonsKt.compareValues(((InterestCategoryKey) t).key, ((InterestCategoryKey) t2).key);
  }
}
