/*
 * On each get, resolves the AppDatabase from its provider and returns the playlist request query
 * object held by that database. A null database fails the parameter check before any accessor
 * runs.
 */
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
        // On AppDatabaseImpl this returns the PlaylistRequestQueries built in its constructor, so
        // repeated calls share one instance per database.
        PlaylistQueries playlistRequestQueries = database.playlistRequestQueries();
        // This provider supplies the PlaylistQueries that playlistRequestQueries returns. A null
        // result fails here with this message.
        Objects.requireNonNull(playlistRequestQueries, "Cannot return null from a non-@Nullable @Provides method");
        return playlistRequestQueries;
    }
}
