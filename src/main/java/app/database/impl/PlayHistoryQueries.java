package app.database.impl;

import burst.HistoryItem;
import burst.HistoryQueries;
import c0.n.b.l;
import c0.n.c.i;
import c0.n.c.j;

import f0.b.a.r;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads and inserts play history. Only insert hands back this table's listener list.
 */
public final class PlayHistoryQueries extends d.k.a.g implements HistoryQueries {
    public final AppDatabaseImpl database;

    public final d.k.a.k.b driver;

    public final List<d.k.a.c<?>> listeners;

    public PlayHistoryQueries(AppDatabaseImpl database, d.k.a.k.b driver) {
        super(driver);
        i.e(database, "database");
        i.e(driver, "driver");
        this.database = database;
        this.driver = driver;

        this.listeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public d.k.a.c<HistoryItem> selectAll() {
        PlayHistoryMapper mapper = PlayHistoryMapper.INSTANCE;
        i.e(mapper, "mapper");
        // Inner JOIN drops history rows without a matching playlistRequest. GROUP BY keeps one row
        // per playlist. With no aggregate, SQLite takes the other columns from an arbitrary row of
        // each group, so the shown date need not be the latest.
        return d.h.a.a.b(-1656794850, this.listeners, this.driver, "PlayHistory.sq", "selectAllHistory", "SELECT playHistory.*, playlistRequest.id AS playlistRequestId, playlistRequest.name AS playlistRequestName, play_id, request_type, playlist_keyword_name, show_playlist_keyword\nFROM playHistory\nJOIN playlistRequest ON playHistory.playlist_request_id = playlistRequest.id\nGROUP BY playHistory.playlist_id\nORDER BY playHistory.date_text DESC", new PlayHistorySelectMapper(this, mapper));
    }

    /**
     * Plain INSERT with no id bound, so every call adds a row. Repeats for one playlist are
     * collapsed only by the GROUP BY when reading.
     */
    @Override
    public void insert(String name, String image_url, r date_text, long playlist_request_id, Long top_gradient_color, Long bottom_gradient_color, String playlist_id, String share_url, boolean added_by_user) {
        i.e(name, "name");
        i.e(date_text, "date_text");
        i.e(playlist_id, "playlist_id");
        final class InsertBinder extends j implements l {
            @Override
            public Object m(Object o) {
                d.k.a.k.c receiver = (d.k.a.k.c) o;
                i.e(receiver, "$receiver");
                receiver.h(1, name);
                receiver.h(2, image_url);
                // Encoded by the playHistory date adapter. PlayHistorySelectMapper decodes with
                // the same adapter.
                receiver.h(3, database.playHistoryAdapter.dateAdapter.a(date_text));
                receiver.c(4, Long.valueOf(playlist_request_id));
                // Gradient colors may be null and are passed through unchanged.
                receiver.c(5, top_gradient_color);
                receiver.c(6, bottom_gradient_color);
                receiver.h(7, playlist_id);
                receiver.h(8, share_url);
                // Stored as 1 or 0. The reader counts only 1 as true.
                receiver.c(9, Long.valueOf(added_by_user ? 1 : 0));
                return c0.i.a;
            }

            public InsertBinder() {
                super(1);
            }
        }
        this.driver.P(-832941045, "INSERT INTO playHistory (name, image_url, date_text, playlist_request_id, top_gradient_color, bottom_gradient_color, playlist_id, share_url, added_by_user)\nVALUES (?1, ?2, ?3, ?4, ?5, ?6, ?7, ?8, ?9)", 9, new InsertBinder());
        final class InsertNotifier extends j implements c0.n.b.a {
            @Override
            public Object b() {
                return database.playHistoryQueries.listeners;
            }

            public InsertNotifier() {
                super(0);
            }
        }
        q(-832941045, new InsertNotifier());
    }
}
