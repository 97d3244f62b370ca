/*
 * Runs the listenedBurst table's statements: selectAll builds a live Query over roughly the last
 * 30 days, insert writes a row, and delete removes rows by id. Queries returned by selectAll
 * subscribe through the listeners list. After each write, notifyQueries receives the listener list
 * of the database's listenedBurstQueries so those queries re-run. Rows are decoded by
 * ListenedBurstSelectMapper, and date_text passes through the database's dateTextAdapter in both
 * directions, so stored and read dates share one text form.
 */
package app.database.impl;

import burst.ListenedBurst;
import burst.ListenedQueries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenedBurstQueries extends com.squareup.sqldelight.TransacterImpl implements ListenedQueries {
    public final AppDatabaseImpl database;

    public final com.squareup.sqldelight.db.SqlDriver driver;

    /**
     * Query objects from selectAll subscribe here. A copy-on-write list can be iterated during a
     * notification while other threads add or remove listeners, without locking.
     */
    public final List<com.squareup.sqldelight.Query<?>> listeners;

    public ListenedBurstQueries(AppDatabaseImpl database, com.squareup.sqldelight.db.SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;

        this.listeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public com.squareup.sqldelight.Query<ListenedBurst> selectAll() {
        ListenedBurstMapper mapper = ListenedBurstMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // BETWEEN compares the stored date_text as text against SQLite datetime strings. The
        // window is correct only if dateTextAdapter encodes dates in a form that sorts like those
        // strings. A row from 31 days ago is left out, and rows dated up to one day ahead are
        // kept. Newest rows come first.
        return com.squareup.sqldelight.QueryKt.Query(729292944, this.listeners, this.driver, "ListenedBurst.sq", "selectAllFromLast30Days", "SELECT id, title, subtitle, duration, date_text\nFROM listenedBurst\nWHERE date_text BETWEEN datetime('now', '-30 days') AND datetime('now', '+1 days')\nORDER BY listenedBurst.date_text DESC", new ListenedBurstSelectMapper(this, mapper));
    }

    @Override
    public void insert(String id, String title, String subtitle, long duration, org.threeten.bp.OffsetDateTime date_text) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(date_text, "date_text");
        final class InsertBinder extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                com.squareup.sqldelight.db.SqlPreparedStatement receiver = (com.squareup.sqldelight.db.SqlPreparedStatement) o;
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                receiver.bindString(1, id);
                receiver.bindString(2, title);
                receiver.bindString(3, subtitle);
                receiver.bindLong(4, Long.valueOf(duration));
                // The OffsetDateTime is stored as the adapter's text; ListenedBurstSelectMapper
                // decodes it with the same adapter.
                receiver.bindString(5, database.listenedBurstAdapter.dateTextAdapter.encode(date_text));
                return kotlin.Unit.INSTANCE;
            }

            public InsertBinder() {
                super(1);
            }
        }
        // REPLACE INTO handles a write that conflicts with a unique constraint by deleting the old
        // row and inserting the new one, instead of failing.
        this.driver.execute(1441817048, "REPLACE INTO listenedBurst (id, title, subtitle, duration, date_text)\nVALUES (?1, ?2, ?3, ?4, ?5)", 5, new InsertBinder());

        // queries reading listenedBurst are notified of the change
        final class InsertNotifier extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return database.listenedBurstQueries.listeners;
            }

            public InsertNotifier() {
                super(0);
            }
        }
        // Notification runs after the statement has executed, so re-run queries already see the
        // new row.
        notifyQueries(1441817048, new InsertNotifier());

    }

    @Override
    public void delete(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // DeleteBurstBinder supplies the id for ?1. Deleting an absent id changes nothing, but
        // listeners are still notified below.
        driver.execute(-1416726490, "DELETE FROM listenedBurst\nWHERE id = ?1", 1, new DeleteBurstBinder(id));
        final class DeleteNotifier extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return database.listenedBurstQueries.listeners;
            }

            public DeleteNotifier() {
                super(0);
            }
        }
        notifyQueries(-1416726490, new DeleteNotifier());
    }
}
