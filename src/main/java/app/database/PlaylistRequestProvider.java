package app.database;

import app.analytics.event.AppDispatchers;
import burst.HistoryQueries;
import burst.PlaylistQueries;

/**
 * Each get call builds a new SqlPlaylistRequestStore from fresh provider lookups. The store takes
 * HistoryQueries and then PlaylistQueries, after the dispatchers.
 */
public final class PlaylistRequestProvider implements y.c.d_2 {

    public final b0.a.a<AppDispatchers> appDispatchersProvider;

    public final b0.a.a<HistoryQueries> historyQueriesProvider;

    public final b0.a.a<PlaylistQueries> playlistQueriesProvider;

    public PlaylistRequestProvider(final b0.a.a<AppDispatchers> appDispatchersProvider, final b0.a.a<HistoryQueries> historyQueriesProvider, final b0.a.a<PlaylistQueries> playlistQueriesProvider) {
        this.appDispatchersProvider = appDispatchersProvider;
        this.historyQueriesProvider = historyQueriesProvider;
        this.playlistQueriesProvider = playlistQueriesProvider;
    }

    @Override
    public Object get() {
        AppDispatchers appDispatchers = appDispatchersProvider.get();
        HistoryQueries historyQueries = historyQueriesProvider.get();
        PlaylistQueries playlistQueries = playlistQueriesProvider.get();

        return new SqlPlaylistRequestStore(appDispatchers, historyQueries, playlistQueries);
    }
}
