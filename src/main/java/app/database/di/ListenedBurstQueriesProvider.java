package app.database.di;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.database.AppDatabase;
import burst.PlaylistQueries;

public final class ListenedBurstQueriesProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<AppDatabase> appDatabaseProvider;

    public ListenedBurstQueriesProvider(final javax.inject.Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public Object get() {
        AppDatabase database = appDatabaseProvider.get();

        Intrinsics.checkNotNullParameter(database, "database");
        PlaylistQueries listenedBurstQueries = database.listenedBurstQueries();
        // This provider supplies the PlaylistQueries that listenedBurstQueries returns. A null
        // result fails here with this message.
        Objects.requireNonNull(listenedBurstQueries, "Cannot return null from a non-@Nullable @Provides method");
        return listenedBurstQueries;
    }
}
