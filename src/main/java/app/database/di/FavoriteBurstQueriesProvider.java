package app.database.di;

import c0.n.c.i;

import java.util.Objects;

import app.database.AppDatabase;
import burst.FavoriteQueries;

public final class FavoriteBurstQueriesProvider implements y.c.d_2 {

    public final b0.a.a<AppDatabase> appDatabaseProvider;

    public FavoriteBurstQueriesProvider(final b0.a.a<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public Object get() {
        AppDatabase database = appDatabaseProvider.get();

        i.e(database, "database");
        FavoriteQueries favoriteQueries = database.favoriteBurstQueries();
        // A null query object fails here with this message instead of reaching the caller. This
        // provider supplies FavoriteQueries.
        Objects.requireNonNull(favoriteQueries, "Cannot return null from a non-@Nullable @Provides method");
        return favoriteQueries;
    }
}
