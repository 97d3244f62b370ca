/*
 * Parameterless use case that exposes the favorites stream of a FavoriteBurstStore.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.FavoriteBurstStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class FavoriteBurstsUseCase extends ParameterlessObservableInteractor {

    public final FavoriteBurstStore favoriteBurstStore;

    public FavoriteBurstsUseCase(
            AppDispatchers appDispatchers,
            FavoriteBurstStore favoriteBurstStore) {
        super(appDispatchers);
        // Java requires super to run first, so the superclass receives appDispatchers before this
        // null check runs.
        Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
        Intrinsics.checkNotNullParameter(favoriteBurstStore, "favoriteBurstStore");
        this.favoriteBurstStore = favoriteBurstStore;
    }

    @Override
    public Object doWork(Continuation continuation) {
        // The continuation is unused; the store's observeFavorites result is returned as is.
        return favoriteBurstStore.observeFavorites();
    }

}
