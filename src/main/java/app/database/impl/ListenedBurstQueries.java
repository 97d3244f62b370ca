package app.database.impl;

import burst.ListenedBurst;
import burst.ListenedQueries;
import c0.n.b.l;
import c0.n.c.i;
import c0.n.c.j;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads and writes for the listenedBurst table. selectAll is given `listeners`, and the insert and
 * delete notifiers hand back the same list, so it must stay one shared instance.
 */
public final class ListenedBurstQueries extends d.k.a.g implements ListenedQueries {
    public final AppDatabaseImpl database;

    public final d.k.a.k.b driver;

    public final List<d.k.a.c<?>> listeners;

    public ListenedBurstQueries(AppDatabaseImpl database, d.k.a.k.b driver) {
        super(driver);
        i.e(database, "database");
        i.e(driver, "driver");
        this.database = database;
        this.driver = driver;

        // Copy-on-write, so the list can be iterated while other threads add or remove entries.
        this.listeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public d.k.a.c<ListenedBurst> selectAll() {
        ListenedBurstMapper mapper = ListenedBurstMapper.INSTANCE;
        i.e(mapper, "mapper");
        // Returns rows dated from 30 days back up to one day ahead, newest first. Run at noon on
        // day D, that covers D-30 noon to D+1 noon. The test compares stored date text with
        // datetime() results, so the stored format has to order the same way.
        return d.h.a.a.b(729292944, this.listeners, this.driver, "ListenedBurst.sq", "selectAllFromLast30Days", "SELECT id, title, subtitle, duration, date_text\nFROM listenedBurst\nWHERE date_text BETWEEN datetime('now', '-30 days') AND datetime('now', '+1 days')\nORDER BY listenedBurst.date_text DESC", new ListenedBurstSelectMapper(this, mapper));
    }

    /**
     * REPLACE INTO deletes any row that clashes on a unique constraint and writes the new one, so
     * such a clash does not make the insert fail.
     */
    @Override
    public void insert(String id, String title, String subtitle, long duration, f0.b.a.i date_text) {
        i.e(id, "id");
        i.e(title, "title");
        i.e(subtitle, "subtitle");
        i.e(date_text, "date_text");
        final class InsertBinder extends j implements l {
            @Override
            public Object m(Object o) {
                d.k.a.k.c receiver = (d.k.a.k.c) o;
                i.e(receiver, "$receiver");
                // Positions 1 to 5 must match ?1 to ?5 in the statement below.
                receiver.h(1, id);
                receiver.h(2, title);
                receiver.h(3, subtitle);
                receiver.c(4, Long.valueOf(duration));
                // Encoded by the listenedBurst date adapter. ListenedBurstSelectMapper decodes
                // with the same adapter, so both sides stay in step.
                receiver.h(5, database.listenedBurstAdapter.dateAdapter.a(date_text));
                return c0.i.a;
            }

            public InsertBinder() {
                super(1);
            }
        }
        // 5 equals the number of placeholders. The numeric identifier is repeated in the q call
        // below.
        this.driver.P(1441817048, "REPLACE INTO listenedBurst (id, title, subtitle, duration, date_text)\nVALUES (?1, ?2, ?3, ?4, ?5)", 5, new InsertBinder());

        // queries reading listenedBurst are notified of the change
        final class InsertNotifier extends j implements c0.n.b.a {
            @Override
            public Object b() {
                return database.listenedBurstQueries.listeners;
            }

            public InsertNotifier() {
                super(0);
            }
        }
        q(1441817048, new InsertNotifier());

    }

    @Override
    public void delete(String id) {
        i.e(id, "id");
        // The listener list is still handed over even when no row has this id.
        driver.P(-1416726490, "DELETE FROM listenedBurst\nWHERE id = ?1", 1, new DeleteBurstBinder(id));
        final class DeleteNotifier extends j implements c0.n.b.a {
            @Override
            public Object b() {
                return database.listenedBurstQueries.listeners;
            }

            public DeleteNotifier() {
                super(0);
            }
        }
        q(-1416726490, new DeleteNotifier());
    }
}
