/*
 * Dagger factory that resolves the database and returns its play history queries. A null result
 * fails with NullPointerException and the Dagger message.
 */
package app.database.di;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.database.AppDatabase;
import burst.HistoryQueries;

public final class PlayHistoryQueriesProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<AppDatabase> appDatabaseProvider;

    public PlayHistoryQueriesProvider(final javax.inject.Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public Object get() {
        AppDatabase database = appDatabaseProvider.get();

        Intrinsics.checkNotNullParameter(database, "database");
        // AppDatabaseImpl returns the PlayHistoryQueries field set in its constructor, one per
        // database instance.
        HistoryQueries playHistoryQueries = database.playHistoryQueries();
        Objects.requireNonNull(playHistoryQueries, "Cannot return null from a non-@Nullable @Provides method");
        return playHistoryQueries;
    }
}
