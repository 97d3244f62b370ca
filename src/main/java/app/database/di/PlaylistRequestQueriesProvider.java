/*
 * On each get, resolves the AppDatabase and returns the listened burst query object it holds,
 * rejecting a null database before the call.
 */
package app.database.di;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.database.AppDatabase;
import burst.ListenedQueries;

public final class PlaylistRequestQueriesProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<AppDatabase> appDatabaseProvider;

    public PlaylistRequestQueriesProvider(final javax.inject.Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public Object get() {
        AppDatabase database = appDatabaseProvider.get();

        Intrinsics.checkNotNullParameter(database, "database");
        // AppDatabaseImpl returns the ListenedBurstQueries created in its constructor, so every
        // call on one database yields the same object.
        ListenedQueries listenedBurstQueries = database.listenedBurstQueries();
        // This provider supplies the ListenedQueries that listenedBurstQueries returns. A null
        // result fails here with this message.
        Objects.requireNonNull(listenedBurstQueries, "Cannot return null from a non-@Nullable @Provides method");
        return listenedBurstQueries;

    }
}
