package app.database.di;

import c0.n.c.i;

import java.util.Objects;

import app.database.AppDatabase;
import burst.PlaylistQueries;

public final class ListenedBurstQueriesProvider implements y.c.d_2 {

    public final b0.a.a<AppDatabase> appDatabaseProvider;

    public ListenedBurstQueriesProvider(final b0.a.a<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public Object get() {
        AppDatabase database = appDatabaseProvider.get();

        i.e(database, "database");
        PlaylistQueries listenedBurstQueries = database.listenedBurstQueries();
        // This provider supplies the PlaylistQueries that listenedBurstQueries returns. A null
        // result fails here with this message.
        Objects.requireNonNull(listenedBurstQueries, "Cannot return null from a non-@Nullable @Provides method");
        return listenedBurstQueries;
    }
}
