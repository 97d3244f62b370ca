/*
 * Dagger factory that builds the favorite burst store. Each get call pulls the dispatchers, the
 * error handler and the favorite queries from their providers and wraps them in a new
 * SqlFavoriteBurstStore. Nothing is cached here, so every call returns a fresh store.
 */
package app.database;

import app.analytics.event.AppDispatchers;
import app.interest.impl.ErrorHandler;
import burst.FavoriteQueries;

public final class FavoriteBurstProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<AppDispatchers> appDispatchersProvider;

    public final javax.inject.Provider<ErrorHandler> errorHandlerProvider;

    public final javax.inject.Provider<FavoriteQueries> favoriteQueriesProvider;

    public FavoriteBurstProvider(final javax.inject.Provider<AppDispatchers> appDispatchersProvider, final javax.inject.Provider<ErrorHandler> errorHandlerProvider, final javax.inject.Provider<FavoriteQueries> favoriteQueriesProvider) {
        this.appDispatchersProvider = appDispatchersProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.favoriteQueriesProvider = favoriteQueriesProvider;
    }

    /**
     * Returns Object because the raw Factory interface is not parameterized; callers receive a
     * SqlFavoriteBurstStore.
     */
    @Override
    public Object get() {
        AppDispatchers appDispatchers = appDispatchersProvider.get();
        ErrorHandler errorHandler = errorHandlerProvider.get();
        FavoriteQueries favoriteQueries = favoriteQueriesProvider.get();

        return new SqlFavoriteBurstStore(appDispatchers, errorHandler, favoriteQueries);
    }
}
