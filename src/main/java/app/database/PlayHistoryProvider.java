/*
 * Dagger factory for the listened-burst store: each get resolves the dispatchers and the listened
 * queries from their providers and returns a new SqlListenedBurstStore, with no caching.
 */
package app.database;

import app.analytics.event.AppDispatchers;
import burst.ListenedQueries;

public final class PlayHistoryProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<AppDispatchers> appDispatchersProvider;

    public final javax.inject.Provider<ListenedQueries> listenedQueriesProvider;

    public PlayHistoryProvider(final javax.inject.Provider<AppDispatchers> appDispatchersProvider, final javax.inject.Provider<ListenedQueries> listenedQueriesProvider) {
        this.appDispatchersProvider = appDispatchersProvider;
        this.listenedQueriesProvider = listenedQueriesProvider;
    }

    @Override
    public Object get() {
        // Both dependencies are fetched on every call, so each request to this factory makes a new
        // store.
        AppDispatchers appDispatchers = appDispatchersProvider.get();
        ListenedQueries listenedQueries = listenedQueriesProvider.get();

        return new SqlListenedBurstStore(appDispatchers, listenedQueries);
    }
}
