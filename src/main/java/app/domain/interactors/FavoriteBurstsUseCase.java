package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.FavoriteBurstStore;
import c0.n.c.i;
import kotlin.coroutines.Continuation;

/**
 * Takes no parameters and returns the store's favourites observation as its result.
 */
public final class FavoriteBurstsUseCase extends ParameterlessObservableInteractor {

    public final FavoriteBurstStore favoriteBurstStore;

    public FavoriteBurstsUseCase(
            AppDispatchers appDispatchers,
            FavoriteBurstStore favoriteBurstStore) {
        super(appDispatchers);
        i.e(appDispatchers, "appDispatchers");
        i.e(favoriteBurstStore, "favoriteBurstStore");
        this.favoriteBurstStore = favoriteBurstStore;
    }

    @Override
    public Object doWork(Continuation continuation) {
        // Returns the observation directly without suspending, so the continuation goes unused.
        return favoriteBurstStore.observeFavorites();
    }

}
