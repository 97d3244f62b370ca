/*
 * Dagger factory for the playlist request store. That store is given two query objects, history
 * queries and playlist queries, along with the dispatchers. Each get resolves all three from their
 * providers and returns a new SqlPlaylistRequestStore.
 */
package app.database;

import app.analytics.event.AppDispatchers;
import burst.HistoryQueries;
import burst.PlaylistQueries;

public final class PlaylistRequestProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<AppDispatchers> appDispatchersProvider;

    public final javax.inject.Provider<HistoryQueries> historyQueriesProvider;

    public final javax.inject.Provider<PlaylistQueries> playlistQueriesProvider;

    public PlaylistRequestProvider(final javax.inject.Provider<AppDispatchers> appDispatchersProvider, final javax.inject.Provider<HistoryQueries> historyQueriesProvider, final javax.inject.Provider<PlaylistQueries> playlistQueriesProvider) {
        this.appDispatchersProvider = appDispatchersProvider;
        this.historyQueriesProvider = historyQueriesProvider;
        this.playlistQueriesProvider = playlistQueriesProvider;
    }

    @Override
    public Object get() {
        AppDispatchers appDispatchers = appDispatchersProvider.get();
        HistoryQueries historyQueries = historyQueriesProvider.get();
        PlaylistQueries playlistQueries = playlistQueriesProvider.get();

        // Arguments go in the order dispatchers, history, playlist, which must match the store
        // constructor's parameter order.
        return new SqlPlaylistRequestStore(appDispatchers, historyQueries, playlistQueries);
    }
}
