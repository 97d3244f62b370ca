package app.database.di;

import c0.n.c.i;

import java.util.Objects;

import app.database.AppDatabase;
import burst.HistoryQueries;

public final class PlayHistoryQueriesProvider implements y.c.d_2 {

    public final b0.a.a<AppDatabase> appDatabaseProvider;

    public PlayHistoryQueriesProvider(final b0.a.a<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public Object get() {
        AppDatabase database = appDatabaseProvider.get();

        i.e(database, "database");
        HistoryQueries playHistoryQueries = database.playHistoryQueries();
        // This provider supplies the HistoryQueries that playHistoryQueries returns. A null result
        // fails here with this message.
        Objects.requireNonNull(playHistoryQueries, "Cannot return null from a non-@Nullable @Provides method");
        return playHistoryQueries;
    }
}
