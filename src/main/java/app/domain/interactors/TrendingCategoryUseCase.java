/*
 * Rebuilds an InterestSettings so that the keys picked in its "Trending Now" category get a
 * category of their own. doWork finds that category and collects its selected keys, sorted with
 * KeyComparator. If there is at least one, it returns a copy whose categories are the new personal
 * category, then the trending category trimmed to its unselected keys, then the other categories
 * in original order. For example, [News, Trending Now {c selected, b, a selected}] becomes
 * [personal {a, c}, Trending Now {b}, News]. No store is used; only the dispatchers go to the
 * Interactor base.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.analytics.event.InterestCategory;
import app.analytics.event.InterestCategoryKey;
import app.analytics.event.InterestSettings;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class TrendingCategoryUseCase extends Interactor<TrendingCategoryUseCase.TrendingParams, InterestSettings> {

  public TrendingCategoryUseCase(AppDispatchers appDispatchers) {
    super(appDispatchers);
    Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
  }

  /**
   * Both fields are non-null, enforced in the constructor. myPersonalCategoryName becomes the name
   * of the category built from the selected keys.
   */
  public static final class TrendingParams {

    public final InterestSettings interestSettings;

    public final String myPersonalCategoryName;

    public TrendingParams(InterestSettings interestSettings, String myPersonalCategoryName) {
      Intrinsics.checkNotNullParameter(interestSettings, "interestSettings");
      Intrinsics.checkNotNullParameter(myPersonalCategoryName, "myPersonalCategoryName");
      this.interestSettings = interestSettings;
      this.myPersonalCategoryName = myPersonalCategoryName;
    }

    public boolean equals(Object o) {
      if (this != o) {
        return (o instanceof TrendingParams) && Intrinsics.areEqual(interestSettings, ((TrendingParams) o).interestSettings) && Intrinsics.areEqual(myPersonalCategoryName, ((TrendingParams) o).myPersonalCategoryName);
      }
      return true;
    }

    /**
     * The fields are combined with multiplier 31, and a null field counts as 0.
     */
    public int hashCode() {
      InterestSettings interestSettings = this.interestSettings;
      int hashCode = (interestSettings != null ? interestSettings.hashCode() : 0) * 31;
      String str = this.myPersonalCategoryName;
      return hashCode + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
      return "Params(interestSettings=" + this.interestSettings + ", myPersonalCategoryName=" + this.myPersonalCategoryName + ")";
    }
  }

  // Splits the "Trending Now" category: its selected keys move into a new personal category
  // placed first, the unselected keys stay in the trending category after it.
  @Override
  public Object doWork(TrendingParams params, kotlin.coroutines.Continuation continuation) {
    List list;
    Object obj;
    TrendingParams trendingParams = (TrendingParams) params;
    // Picks the first category whose name equals "Trending Now" exactly; the match is
    // case-sensitive.
    Iterator it = trendingParams.interestSettings.categories.iterator();
    while (true) {
      list = null;
      if (!it.hasNext()) {
        obj = null;
        break;
      }
      obj = it.next();
      if (Intrinsics.areEqual(((InterestCategory) obj).name, "Trending Now")) {
        break;
      }
    }
    InterestCategory interestCategory = (InterestCategory) obj;
    if (interestCategory != null) {
      Iterable keys = interestCategory.keys;
      // A null key list is handled the same way as a category with nothing selected.
      if (keys != null) {
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : keys) {
          if (((InterestCategoryKey) obj2).selected) {
            arrayList.add(obj2);
          }
        }
        // Selected keys are sorted by their key field, with nulls first; selected keys c and a
        // become [a, c].
        list = kotlin.collections.CollectionsKt.sortedWith(arrayList, new KeyComparator());
      }
    }
    InterestSettings interestSettings = trendingParams.interestSettings;
    String str = trendingParams.myPersonalCategoryName;
    // Only a non-empty selection leads to a rebuild; the lookup that follows finds the same first
    // "Trending Now" category as above.
    if (list != null && (!list.isEmpty())) {
      Iterator it2 = interestSettings.categories.iterator();
      while (true) {
        if (!it2.hasNext()) {
          obj = null;
          break;
        }
        obj = it2.next();
        if (Intrinsics.areEqual(((InterestCategory) obj).name, "Trending Now")) {
          break;
        }
      }
      if (obj != null) {
        InterestCategory trendingCategory = (InterestCategory) obj;
        InterestCategory[] categories = new InterestCategory[2];
        // The personal category takes the caller's name and the sorted selected keys; its other
        // constructor arguments are fixed values.
        categories[0] = new InterestCategory(str, "trending", 0, 1, list);
        ArrayList unselectedKeys = new ArrayList();
        for (Object key : trendingCategory.keys) {
          if (!((InterestCategoryKey) key).selected) {
            unselectedKeys.add(key);
          }
        }
        // Copies the trending category with only its key list replaced by the unselected keys, so
        // it keeps the name "Trending Now" and its other properties.
        categories[1] = InterestCategory.copy$default(trendingCategory, null, null, 0, 0, unselectedKeys, 15);
        List newCategories = kotlin.collections.CollectionsKt.listOf(categories);
        Iterable list3 = interestSettings.categories;
        ArrayList arrayList2 = new ArrayList();
        // Every category named "Trending Now" is dropped here, so if the list held more than one,
        // only the first survives, in its split form.
        for (Object obj3 : list3) {
          if (!Intrinsics.areEqual(((InterestCategory) obj3).name, "Trending Now")) {
            arrayList2.add(obj3);
          }
        }
        // The copy keeps every other InterestSettings property and replaces categories with the
        // two new ones followed by the remaining categories.
        return InterestSettings.copy$default(interestSettings, null, null, null, null, kotlin.collections.CollectionsKt.plus(newCategories, arrayList2), 15);
      }
      throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
    // Reached when no category is named "Trending Now" or none of its keys is selected; the same
    // settings object is returned, not a copy.
    return interestSettings;
  }
}
