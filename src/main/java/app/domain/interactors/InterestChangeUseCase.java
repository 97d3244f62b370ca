/*
 * Interactor that turns an interest-settings change into a Boolean. Callers pass the settings
 * before and after the change in InterestChangeParams. doWork checks the SettingsStore flag first,
 * then the device kind from the ValueProvider. Only on automotive devices with an earlier state
 * does it compare the flattened key lists of the two settings. No store is written.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.analytics.event.Device;
import app.analytics.event.InterestCategory;
import app.analytics.event.InterestSettings;
import app.interest.impl.ValueProvider;
import app.interest.api.SettingsStore;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class InterestChangeUseCase extends Interactor {

  /**
   * Read only for its isTopicsInteraction() flag.
   */
  public final SettingsStore userPreferences;

  /**
   * Queried for the current device on every doWork call, so the answer can change between calls.
   */
  public final ValueProvider requestSourceProvider;

  public static final class InterestChangeParams {

    /**
     * May be null, meaning there is no earlier state. In that case doWork returns false unless the
     * preference flag is set.
     */
    public final InterestSettings initialInterestSettings;

    public final InterestSettings interestSettings;

    /**
     * Only the new settings are null-checked; a null initial value is allowed on purpose.
     */
    public InterestChangeParams(InterestSettings initialInterestSettings,
        InterestSettings interestSettings) {
      Intrinsics.checkNotNullParameter(interestSettings, "interestSettings");
      this.initialInterestSettings = initialInterestSettings;
      this.interestSettings = interestSettings;
    }

    public boolean equals(Object o) {
      if (this != o) {
        return (o instanceof InterestChangeParams)
            && Intrinsics.areEqual(initialInterestSettings, ((InterestChangeParams) o).initialInterestSettings)
            && Intrinsics.areEqual(interestSettings, ((InterestChangeParams) o).interestSettings);
      }
      return true;
    }

    public int hashCode() {
      InterestSettings interestSettings = this.initialInterestSettings;
      // The two hashes are combined with multiplier 31, and a null initial setting contributes 0.
      int hashCode = (interestSettings != null ? interestSettings.hashCode() : 0) * 31;
      InterestSettings interestSettings2 = this.interestSettings;
      return hashCode + (interestSettings2 != null ? interestSettings2.hashCode() : 0);
    }

    public String toString() {
      StringBuilder builder = new StringBuilder("Params(initialInterestSettings=");
      builder.append(this.initialInterestSettings);
      builder.append(", interestSettings=");
      builder.append(this.interestSettings);
      builder.append(")");
      return builder.toString();
    }
  }

  public InterestChangeUseCase(AppDispatchers appDispatchers, SettingsStore userPreferences,
      ValueProvider requestSourceProvider) {
    super(appDispatchers);
    Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
    Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
    Intrinsics.checkNotNullParameter(requestSourceProvider, "requestSourceProvider");
    this.userPreferences = userPreferences;
    this.requestSourceProvider = requestSourceProvider;
  }

  // Always true when the preference is set; otherwise only on automotive devices,
  // when the keys of all categories differ from the initial ones.
  @Override
  public Object doWork(Object params, kotlin.coroutines.Continuation continuation) {
    InterestChangeParams interestChangeParams = (InterestChangeParams) params;
    boolean z = false;
    // The preference short-circuits everything. When isTopicsInteraction() is true, neither the device nor
    // the settings are looked at.
    if (!this.userPreferences.isTopicsInteraction()) {
      // The device is compared by reference with Device.Automotive, so any other device, or a null
      // result, leaves the answer false.
      if (this.requestSourceProvider.get() == Device.Automotive) {
        InterestSettings initialInterestSettings = interestChangeParams.initialInterestSettings;
        // With no earlier settings there is nothing to compare, so the result stays false.
        if (initialInterestSettings != null) {
          ArrayList keys = new ArrayList();
          // Keys from all categories are flattened in category order, which loses category
          // boundaries. For example, categories [[x], [y]] and [[x, y], []] both flatten to [x, y]
          // and count as unchanged.
          for (InterestCategory category : (Iterable<InterestCategory>) interestChangeParams.interestSettings.categories) {
            kotlin.collections.CollectionsKt.addAll(keys, category.keys);
          }
          ArrayList initialKeys = new ArrayList();
          for (InterestCategory category : (Iterable<InterestCategory>) initialInterestSettings.categories) {
            kotlin.collections.CollectionsKt.addAll(initialKeys, category.keys);
          }
          // List equality is element by element and depends on order, so [x, y] against [y, x]
          // yields true. Whether two keys match depends on the key type's own equals.
          if (!Intrinsics.areEqual(keys, initialKeys)) {
            z = true;
          }
        }
      }
    } else {
      z = true;
    }
    return z;
  }
}
