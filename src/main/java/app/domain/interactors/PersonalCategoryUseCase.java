/*
 * Observable use case that joins the current user's InterestSettings stream with a personal
 * category name. createObservable casts its untyped argument to Params and obtains the
 * current-user flow from ProfileStore. It then wraps that flow, this use case and the params in an
 * InterestSettingsFlow. The method itself only wraps the flow and does not collect it. Because the
 * use case passes itself along, the wrapper has access to its public userRepository and
 * addPersonalCategory fields.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.analytics.event.InterestSettings;
import app.domain.repository.ProfileStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class PersonalCategoryUseCase
        extends ObservableInteractor {

    public final ProfileStore userRepository;

    public final TrendingCategoryUseCase addPersonalCategory;

    public PersonalCategoryUseCase(
            AppDispatchers appDispatchers,
            ProfileStore userRepository,
            TrendingCategoryUseCase addPersonalCategory) {
        // super must come first in Java, so the superclass receives appDispatchers before this
        // null check runs.
        super(appDispatchers);
        Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(addPersonalCategory, "addPersonalCategory");
        this.userRepository = userRepository;
        this.addPersonalCategory = addPersonalCategory;
    }

    @Override
    public Object createObservable(Object o, Continuation continuation) {
        // Any argument other than a Params throws ClassCastException here, while a null passes the
        // cast unchanged.
        Params params = (Params) o;
        Flow<InterestSettings> flow = userRepository.observeCurrentUser();
        return new InterestSettingsFlow(flow, this, params);
    }

    /**
     * Holds the personal category name, which must not be null. Equality and hashing use the name
     * alone, so two Params built with the same name are interchangeable.
     */
    public static final class Params {

        public final String myPersonalCategoryName;

        public Params(String myPersonalCategoryName) {
            Intrinsics.checkNotNullParameter(myPersonalCategoryName, "myPersonalCategoryName");
            this.myPersonalCategoryName = myPersonalCategoryName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Params)) return false;
            Params that = (Params) o;
            return Intrinsics.areEqual(this.myPersonalCategoryName, that.myPersonalCategoryName);
        }

        @Override
        public int hashCode() {
            return myPersonalCategoryName != null ? myPersonalCategoryName.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Params(myPersonalCategoryName=" + myPersonalCategoryName + ")";
        }
    }
}
