package app.database;

import app.analytics.event.AppDispatchers;
import burst.ListenedQueries;

/**
 * Each get call creates a new SqlListenedBurstStore from fresh dispatcher and ListenedQueries
 * lookups. No instance is kept between calls.
 */
public final class PlayHistoryProvider implements y.c.d_2 {

    public final b0.a.a<AppDispatchers> appDispatchersProvider;

    public final b0.a.a<ListenedQueries> listenedQueriesProvider;

    public PlayHistoryProvider(final b0.a.a<AppDispatchers> appDispatchersProvider, final b0.a.a<ListenedQueries> listenedQueriesProvider) {
        this.appDispatchersProvider = appDispatchersProvider;
        this.listenedQueriesProvider = listenedQueriesProvider;
    }

    @Override
    public Object get() {
        AppDispatchers appDispatchers = appDispatchersProvider.get();
        ListenedQueries listenedQueries = listenedQueriesProvider.get();

        return new SqlListenedBurstStore(appDispatchers, listenedQueries);
    }
}
