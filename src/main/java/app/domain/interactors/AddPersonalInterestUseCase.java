/*
 * Adds one key to the category with the caller's name and returns new InterestSettings; the input
 * is left as it is. doWork finds the first category with that name. If the key is already in it,
 * doWork returns the input settings. Otherwise it builds an extended or brand-new category, puts
 * it first, and drops every category with the same name. Params carries the settings, the category
 * name and the key, and compares, hashes and prints by those three values.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.analytics.event.InterestCategory;
import app.analytics.event.InterestCategoryKey;
import app.analytics.event.InterestSettings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class AddPersonalInterestUseCase extends Interactor<AddPersonalInterestUseCase.Params, InterestSettings> {
    @Override
    public Object doWork(Params obj, Continuation<? super InterestSettings> continuation) {
        Params params = obj;
        // The key object is built before any check, so it exists even on the path that returns the
        // settings unchanged. Mask 2 makes the Kotlin default-argument entry ignore the false
        // passed as the second argument.
        InterestCategoryKey create = InterestCategoryKey.TrendingKeyFactory.create$default(InterestCategoryKey.trendingKeyFactory, params.keyToAdd, false, 2);

        InterestCategory myPersonal = null;
        // The loop stops at the first category whose name matches. With duplicate names, only that
        // first category's keys are checked and extended.
        Iterator<InterestCategory> it = params.interestSettings.categories.iterator();
        while (it.hasNext()) {
            InterestCategory interestCategory = it.next();
            if (Intrinsics.areEqual(interestCategory.name, params.myPersonalCategoryName)) {
                myPersonal = interestCategory;
                break;
            }
        }
        InterestCategory myPersonal2 = myPersonal;
        if (myPersonal2 != null) {
            // Matching compares key strings, not the InterestCategoryKey object built above.
            Iterator<InterestCategoryKey> keyIterator = myPersonal2.keys.iterator();

            InterestCategoryKey next = null;
            while (keyIterator.hasNext()) {
                InterestCategoryKey candidate = keyIterator.next();
                if (Intrinsics.areEqual(candidate.key, params.keyToAdd)) {
                    next = candidate;
                    break;
                }
            }

            // The key is already in the personal category
            if (next != null) {
                return params.interestSettings;
            }
        }

        InterestCategory copy;
        if (myPersonal2 != null) {
            // Mask 15 keeps the found category's first four fields and replaces only its keys. The
            // new keys are the old ones plus the new one, sorted by key string, so keys b and d
            // plus c give b, c, d.
            copy = InterestCategory.copy$default(myPersonal2, null, null, 0, 0, kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.plus(myPersonal2.keys, CollectionsKt.listOf(create)), new InterestKeyComparator<>()), 15);
        } else {
            // No category has this name yet, so a new one is created holding only the new key.
            List list = CollectionsKt.listOf(create);
            String name = params.myPersonalCategoryName;
            copy = new InterestCategory(name, "trending", 0, 1, list);
        }

        // The result copies these settings with mask 15, replacing only the category list. For
        // categories A, Personal, B the list becomes Personal (with the new key), A, B.
        InterestSettings interestSettings = params.interestSettings;
        // This drops every category with the personal name, including duplicates the earlier
        // search never reached, because the rebuilt category replaces them all.
        ArrayList<InterestCategory> otherCategories = new ArrayList<>();
        for (InterestCategory category : params.interestSettings.categories) {
            if (!Intrinsics.areEqual(category.name, params.myPersonalCategoryName)) {
                otherCategories.add(category);
            }
        }

        // The personal category goes first, followed by all other categories
        return InterestSettings.copy$default(interestSettings, null, null, null, null, kotlin.collections.CollectionsKt.plus(CollectionsKt.listOf(copy), otherCategories), 15);
    }

    public AddPersonalInterestUseCase(AppDispatchers appDispatchers) {
        super(appDispatchers);
    }

    /**
     * Input for doWork. The constructor rejects null for each of the three values.
     */
    public static final class Params {
        public final InterestSettings interestSettings;
        public final String keyToAdd;
        public final String myPersonalCategoryName;

        /**
         * The constructor takes the category name before the key, the reverse of the field
         * declaration order, so positional callers must follow this order.
         */
        public Params(InterestSettings interestSettings, String myPersonalCategoryName, String keyToAdd) {
            Intrinsics.checkNotNullParameter(interestSettings, "interestSettings");
            Intrinsics.checkNotNullParameter(myPersonalCategoryName, "myPersonalCategoryName");
            Intrinsics.checkNotNullParameter(keyToAdd, "keyToAdd");
            this.interestSettings = interestSettings;
            this.myPersonalCategoryName = myPersonalCategoryName;
            this.keyToAdd = keyToAdd;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Params) {
                    Params params = (Params) obj;
                    if (!Intrinsics.areEqual(this.interestSettings, params.interestSettings) || !Intrinsics.areEqual(this.myPersonalCategoryName, params.myPersonalCategoryName) || !Intrinsics.areEqual(this.keyToAdd, params.keyToAdd)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * The hashes combine as (settings*31 + name)*31 + key, with 0 for a null field. This
         * agrees with equals, which compares each field with null-aware areEqual.
         */
        @Override
        public int hashCode() {
            InterestSettings interestSettings = this.interestSettings;
            int keyHash = 0;
            int settingsHash = (interestSettings != null ? interestSettings.hashCode() : 0) * 31;
            String name = this.myPersonalCategoryName;
            int nameHash = (settingsHash + (name != null ? name.hashCode() : 0)) * 31;
            String key = this.keyToAdd;
            if (key != null) {
                keyHash = key.hashCode();
            }
            return nameHash + keyHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Params(interestSettings=");
            builder.append(this.interestSettings);
            builder.append(", myPersonalCategoryName=");
            builder.append(this.myPersonalCategoryName);
            builder.append(", keyToAdd=");
            return builder.append(this.keyToAdd).append(")").toString();
        }
    }
}
