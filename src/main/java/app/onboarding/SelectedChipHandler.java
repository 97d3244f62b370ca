/*
 * Handles removal of a selected key: given a category name and a key, it rebuilds the view model's
 * interest settings with that key taken out of every category of that name. It then emits a new
 * searchState built from the updated settings and the stored searchQuery, and stores the updated
 * settings back on the view model. When the view model has no settings yet, nothing is emitted and
 * the settings stay null.
 */
package app.onboarding;

import app.analytics.event.InterestCategory;
import app.analytics.event.InterestCategoryKey;
import app.analytics.event.InterestSettings;

import java.util.ArrayList;

public final class SelectedChipHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public SelectedChipHandler(OnboardingViewModel onboardingViewModel) {
        super(2, onboardingViewModel, OnboardingViewModel.class, "onSelectedChipSelected", "onSelectedChipSelected(Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // The first argument is the category name and the second is the key to remove.
        String str3 = (String) obj;
        String str4 = (String) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "p1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str4, "p2");
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.receiver;
        InterestSettings interestSettings = onboardingViewModel.interestSettings;
        InterestSettings updatedSettings;
        if (interestSettings != null) {
            Iterable categories = interestSettings.categories;
            // The initial capacity is the number of categories when categories is a Collection,
            // and 10 otherwise.
            ArrayList updatedCategories = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(categories, 10));
            for (InterestCategory interestCategory : (Iterable<InterestCategory>) categories) {
                // Drop the selected key from the category it belongs to.
                if (kotlin.jvm.internal.Intrinsics.areEqual(interestCategory.name, str3)) {
                    // Called once for each category whose name matches, before its keys are
                    // filtered.
                    onboardingViewModel.logger.showCount(str4, 2);
                    Iterable keys = interestCategory.keys;
                    // Every key equal to the removed one is dropped, not only the first, and the
                    // order of the others is kept.
                    ArrayList remainingKeys = new ArrayList<>();
                    for (Object key : keys) {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(((InterestCategoryKey) key).key, str4)) {
                            remainingKeys.add(key);
                        }
                    }
                    // For example, with categories A{k1,k2} and B{k3}, selecting ("A", "k2")
                    // replaces A with a copy built from {k1}, while B is added unchanged.
                    interestCategory = InterestCategory.copy$default(interestCategory, null, null, 0, 0, remainingKeys, 15);
                }
                updatedCategories.add(interestCategory);
            }
            // Built even when no category matched, in which case the copy holds the same
            // categories and the search state is still emitted again.
            updatedSettings = InterestSettings.copy$default(interestSettings, null, null, null, null, updatedCategories, 15);
            // The new state combines the updated settings with the last query stored by
            // QueryUpdater.
            onboardingViewModel.searchState.setValue(onboardingViewModel.buildSearchState(updatedSettings, onboardingViewModel.searchQuery));
        } else {
            updatedSettings = null;
        }
        // Stored after the emission, so observers reacting to searchState at once still see the
        // old interestSettings field.
        onboardingViewModel.interestSettings = updatedSettings;
        return kotlin.Unit.INSTANCE;
    }
}
