/*
 * Assembles the database. It resolves the driver and both date adapters, builds the column adapter
 * bundles for each table and returns a new AppDatabaseImpl over them. DateAdapter goes into the
 * play history bundle, OffsetDateAdapter into the listened burst bundle, and an enum adapter over
 * RequestType into the playlist request bundle.
 */
package app.database.di;

import kotlin.jvm.internal.Intrinsics;

import app.database.adapter.DateAdapter;
import app.database.adapter.OffsetDateAdapter;
import app.database.impl.AppDatabaseImpl;
import app.database.model.RequestType;
import burst.BurstColumnAdapters;
import burst.ListenedBurst;
import burst.RequestColumnAdapters;

public final class QueriesModule implements dagger.internal.Factory {

    public final javax.inject.Provider<com.squareup.sqldelight.db.SqlDriver> driverProvider;

    public final javax.inject.Provider<DateAdapter> dateAdapterProvider;

    public final javax.inject.Provider<OffsetDateAdapter> offsetDateAdapterProvider;

    public QueriesModule(final javax.inject.Provider<com.squareup.sqldelight.db.SqlDriver> driverProvider, final javax.inject.Provider<DateAdapter> dateAdapterProvider, final javax.inject.Provider<OffsetDateAdapter> offsetDateAdapterProvider) {
        this.driverProvider = driverProvider;
        this.dateAdapterProvider = dateAdapterProvider;
        this.offsetDateAdapterProvider = offsetDateAdapterProvider;
    }

    @Override
    public Object get() {
        com.squareup.sqldelight.db.SqlDriver driver = driverProvider.get();
        DateAdapter dateAdapter = dateAdapterProvider.get();
        OffsetDateAdapter offsetDateAdapter = offsetDateAdapterProvider.get();

        Intrinsics.checkNotNullParameter(driver, "sqlDriver");
        Intrinsics.checkNotNullParameter(dateAdapter, "dateAdapter");
        Intrinsics.checkNotNullParameter(offsetDateAdapter, "offsetDateAdapter");

        BurstColumnAdapters playHistoryAdapter = new BurstColumnAdapters(dateAdapter);
        // EnumColumnAdapter stores each RequestType by its constant name and reads it back with
        // valueOf. Renaming Url or AsyncPersonal therefore breaks reading request_type values
        // already stored.
        RequestColumnAdapters playlistRequestAdapter = new RequestColumnAdapters(new com.squareup.sqldelight.EnumColumnAdapter<>(RequestType.values()));

        ListenedBurst.ListenedBurstAdapter listenedBurstAdapter = new ListenedBurst.ListenedBurstAdapter(offsetDateAdapter);
        // Arguments go in the order driver, listened, history, playlist request, matching the
        // AppDatabaseImpl constructor; each get makes a new database object.
        return new AppDatabaseImpl(driver, listenedBurstAdapter, playHistoryAdapter, playlistRequestAdapter);
    }
}
