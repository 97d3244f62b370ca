package app.database.di;

import c0.n.c.i;

import app.database.adapter.DateAdapter;
import app.database.adapter.OffsetDateAdapter;
import app.database.impl.AppDatabaseImpl;
import app.database.model.RequestType;
import burst.BurstColumnAdapters;
import burst.ListenedBurst;
import burst.RequestColumnAdapters;

/**
 * Each get call builds a new AppDatabaseImpl with its own query objects from the driver and the
 * two date adapters.
 */
public final class QueriesModule implements y.c.d_2 {

    public final b0.a.a<d.k.a.k.b> driverProvider;

    public final b0.a.a<DateAdapter> dateAdapterProvider;

    public final b0.a.a<OffsetDateAdapter> offsetDateAdapterProvider;

    public QueriesModule(final b0.a.a<d.k.a.k.b> driverProvider, final b0.a.a<DateAdapter> dateAdapterProvider, final b0.a.a<OffsetDateAdapter> offsetDateAdapterProvider) {
        this.driverProvider = driverProvider;
        this.dateAdapterProvider = dateAdapterProvider;
        this.offsetDateAdapterProvider = offsetDateAdapterProvider;
    }

    @Override
    public Object get() {
        d.k.a.k.b driver = driverProvider.get();
        DateAdapter dateAdapter = dateAdapterProvider.get();
        OffsetDateAdapter offsetDateAdapter = offsetDateAdapterProvider.get();

        i.e(driver, "sqlDriver");
        i.e(dateAdapter, "dateAdapter");
        i.e(offsetDateAdapter, "offsetDateAdapter");

        BurstColumnAdapters playHistoryAdapter = new BurstColumnAdapters(dateAdapter);
        // The request adapter is built from every RequestType constant, in declaration order.
        RequestColumnAdapters playlistRequestAdapter = new RequestColumnAdapters(new d.k.a.b<>(RequestType.values()));

        // The offset-date adapter serves listenedBurst rows, and the plain date adapter serves the
        // history columns.
        ListenedBurst.ListenedBurstAdapter listenedBurstAdapter = new ListenedBurst.ListenedBurstAdapter(offsetDateAdapter);
        // Argument order follows the constructor: driver, listened, history, then request
        // adapters.
        return new AppDatabaseImpl(driver, listenedBurstAdapter, playHistoryAdapter, playlistRequestAdapter);
    }
}
