package app.database.impl;

import app.database.model.RequestType;
import burst.PlaylistQueries;
import c0.n.b.l;
import c0.n.c.i;
import c0.n.c.j;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * count takes lastInsertIdListeners and selectByRequest takes playlistListeners. update hands back
 * the request, playlist and history lists, but not lastInsertIdListeners.
 */
public final class PlaylistRequestQueries extends d.k.a.g implements PlaylistQueries {
    public final AppDatabaseImpl database;

    public final d.k.a.k.b driver;

    public final List<d.k.a.c<?>> lastInsertIdListeners;

    public final List<d.k.a.c<?>> requestListeners;

    public final List<d.k.a.c<?>> playlistListeners;

    @Override
    public d.k.a.c<Long> count() {
        LastInsertIdMapper mapper = LastInsertIdMapper.INSTANCE;
        // last_insert_rowid() is per connection and reports the latest successful INSERT on it,
        // whatever the table. It returns 0 if nothing has been inserted. Read it on the same
        // driver straight after update to get the new row's id.
        return d.h.a.a.b(-34575494, this.lastInsertIdListeners, this.driver, "PlaylistRequest.sq", "lastInsertRowId", "SELECT last_insert_rowid()", mapper);
    }

    public PlaylistRequestQueries(AppDatabaseImpl database, d.k.a.k.b driver) {
        super(driver);
        i.e(database, "database");
        i.e(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.lastInsertIdListeners = new CopyOnWriteArrayList<>();
        this.requestListeners = new CopyOnWriteArrayList<>();
        this.playlistListeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Always runs an INSERT, so every call adds a row, even for values already stored.
     */
    @Override
    public void update(String name, String play_id, RequestType request_type, String playlist_keyword_name, boolean show_playlist_keyword) {
        i.e(name, "name");
        i.e(play_id, "play_id");
        i.e(request_type, "request_type");
        final class InsertBinder extends j implements l {
            @Override
            public Object m(Object o) {
                d.k.a.k.c receiver = (d.k.a.k.c) o;
                i.e(receiver, "$receiver");
                receiver.h(1, name);
                receiver.h(2, play_id);
                receiver.h(3, database.playlistRequestAdapter.requestTypeAdapter.a(request_type));
                receiver.h(4, playlist_keyword_name);
                // Stored as 1 or 0. PlayHistorySelectMapper counts only 1 as true.
                receiver.c(5, Long.valueOf(show_playlist_keyword ? 1 : 0));
                return c0.i.a;
            }

            public InsertBinder() {
                super(1);
            }
        }
        driver.P(1033725944, "INSERT INTO playlistRequest (name, play_id, request_type, playlist_keyword_name, show_playlist_keyword)\nVALUES (?1, ?2, ?3, ?4, ?5)", 5, new InsertBinder());
        final class InsertNotifier extends j implements c0.n.b.a {
            @Override
            public Object b() {
                // History listeners are included because selectAllHistory joins playlistRequest.
                return c0.k.b.n(c0.k.b.n(database.playlistRequestQueries.requestListeners, database.playlistRequestQueries.playlistListeners), database.playHistoryQueries.listeners);
            }

            public InsertNotifier() {
                super(0);
            }
        }
        q(1033725944, new InsertNotifier());
    }

    /**
     * Built per call rather than through the shared query helper, because the SQL text depends on
     * whether the keyword is null.
     */
    @Override
    public d.k.a.c<Long> selectByRequest(String name, String play_id, RequestType request_type, String playlist_keyword_name) {
        i.e(name, "name");
        i.e(play_id, "play_id");
        i.e(request_type, "request_type");
        return new SelectIdQuery<>(name, play_id, request_type, playlist_keyword_name, SelectIdMapper.INSTANCE);
    }
    public final class SelectIdQuery<T> extends d.k.a.c<T> {
        public final String name;

        public final String playId;

        public final RequestType requestType;

        public final String playlistKeywordName;

        public SelectIdQuery(String name, String play_id, RequestType request_type, String playlist_keyword_name, l<? super d.k.a.k.a, ? extends T> mapper) {
            // Takes playlistListeners, which update hands back after each insert.
            super(playlistListeners, mapper);
            i.e(name, "name");
            i.e(play_id, "play_id");
            i.e(request_type, "request_type");
            i.e(mapper, "mapper");
            this.name = name;
            this.playId = play_id;
            this.requestType = request_type;
            this.playlistKeywordName = playlist_keyword_name;
        }

        @Override
        public d.k.a.k.a a() {
            final class SelectIdBinder extends j implements l {
                @Override
                public Object m(Object o) {
                    d.k.a.k.c receiver = (d.k.a.k.c) o;
                    i.e(receiver, "$receiver");
                    receiver.h(1, SelectIdQuery.this.name);
                    receiver.h(2, SelectIdQuery.this.playId);
                    receiver.h(3, PlaylistRequestQueries.this.database.playlistRequestAdapter.requestTypeAdapter.a(SelectIdQuery.this.requestType));
                    receiver.h(4, SelectIdQuery.this.playlistKeywordName);
                    return c0.i.a;
                }

                public SelectIdBinder() {
                    super(1);
                }
            }
            // a null keyword has to be matched with IS instead of =
            StringBuilder sb = new StringBuilder();
            sb.append("\n    |SELECT id\n    |FROM playlistRequest\n    |WHERE name = ?1 AND play_id = ?2 AND request_type = ?3 AND playlist_keyword_name ");
            // SQL NULL = NULL is never true, but NULL IS NULL is. A null keyword yields
            // "playlist_keyword_name IS ?4", with null still bound to ?4.
            sb.append(playlistKeywordName == null ? "IS" : "=");
            sb.append(" ?4\n    ");

            // strips the '|' margins from the statement
            return PlaylistRequestQueries.this.driver.D(null, c0.s.g.y(sb.toString(), null, 1), 4, new SelectIdBinder());
        }

        @Override
        public String toString() {
            return "PlaylistRequest.sq:selectId";
        }
    }
}
