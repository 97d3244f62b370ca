package app.database.di;

import c0.n.c.i;

import java.util.Objects;

import app.database.AppDatabase;
import burst.ListenedQueries;

public final class PlaylistRequestQueriesProvider implements y.c.d_2 {

    public final b0.a.a<AppDatabase> appDatabaseProvider;

    public PlaylistRequestQueriesProvider(final b0.a.a<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public Object get() {
        AppDatabase database = appDatabaseProvider.get();

        i.e(database, "database");
        ListenedQueries playHistoryQueries = database.playlistRequestQueries();
        // This provider supplies the ListenedQueries that playlistRequestQueries returns. A null
        // result fails here with this message.
        Objects.requireNonNull(playHistoryQueries, "Cannot return null from a non-@Nullable @Provides method");
        return playHistoryQueries;

    }
}
