package app.database;

import app.analytics.event.AppDispatchers;
import app.interest.impl.ErrorHandler;
import burst.FavoriteQueries;

/**
 * Each get call builds a new SqlFavoriteBurstStore. All three providers are asked afresh on every
 * call, so no store or dependency is kept between calls.
 */
public final class FavoriteBurstProvider implements y.c.d_2 {

    public final b0.a.a<AppDispatchers> appDispatchersProvider;

    public final b0.a.a<ErrorHandler> errorHandlerProvider;

    public final b0.a.a<FavoriteQueries> favoriteQueriesProvider;

    public FavoriteBurstProvider(final b0.a.a<AppDispatchers> appDispatchersProvider, final b0.a.a<ErrorHandler> errorHandlerProvider, final b0.a.a<FavoriteQueries> favoriteQueriesProvider) {
        this.appDispatchersProvider = appDispatchersProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.favoriteQueriesProvider = favoriteQueriesProvider;
    }

    @Override
    public Object get() {
        AppDispatchers appDispatchers = appDispatchersProvider.get();
        ErrorHandler errorHandler = errorHandlerProvider.get();
        FavoriteQueries favoriteQueries = favoriteQueriesProvider.get();

        return new SqlFavoriteBurstStore(appDispatchers, errorHandler, favoriteQueries);
    }
}
