/*
 * Dagger factory that resolves the database and returns its favorite burst queries. It throws
 * NullPointerException with the Dagger message if that accessor returns null.
 */
package app.database.di;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.database.AppDatabase;
import burst.FavoriteQueries;

public final class FavoriteBurstQueriesProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<AppDatabase> appDatabaseProvider;

    public FavoriteBurstQueriesProvider(final javax.inject.Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public Object get() {
        AppDatabase database = appDatabaseProvider.get();

        Intrinsics.checkNotNullParameter(database, "database");
        // On AppDatabaseImpl this is the same object on every call, created once in its
        // constructor.
        FavoriteQueries favoriteQueries = database.favoriteBurstQueries();
        Objects.requireNonNull(favoriteQueries, "Cannot return null from a non-@Nullable @Provides method");
        return favoriteQueries;
    }
}
