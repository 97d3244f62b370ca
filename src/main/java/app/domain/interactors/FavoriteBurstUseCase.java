/*
 * Answers whether a FavoriteBurst is a favorite by delegating to FavoriteBurstStore, while the
 * Interactor base receives the dispatchers.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.analytics.event.FavoriteBurst;
import app.domain.repository.FavoriteBurstStore;

import kotlin.coroutines.Continuation;

public final class FavoriteBurstUseCase extends Interactor<FavoriteBurst, Boolean> {
    public final FavoriteBurstStore favoriteBurstStore;

    @Override
    public Object doWork(FavoriteBurst favoriteBurst, Continuation<? super Boolean> continuation) {
        // The continuation goes straight to the store, so the store's suspension or Boolean result
        // is returned unchanged.
        return this.favoriteBurstStore.isFavorite(favoriteBurst, continuation);
    }

    public FavoriteBurstUseCase(AppDispatchers appDispatchers, FavoriteBurstStore favoriteBurstStore) {
        super(appDispatchers);
        this.favoriteBurstStore = favoriteBurstStore;
    }

}
