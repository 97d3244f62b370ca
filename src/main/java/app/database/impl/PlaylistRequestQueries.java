/*
 * Runs statements on the playlistRequest table. update inserts a request row, selectByRequest
 * looks up the ids of rows matching a request, and count reads SQLite's last inserted rowid. Three
 * listener lists let different query kinds subscribe. update notifies the request and playlist
 * listeners plus the play-history listeners, because selectAllHistory joins this table. Request
 * types are encoded to text by the database's requestTypeAdapter both for inserts and for lookup
 * parameters, so stored and searched values match. Run right after update on the same connection,
 * count yields the new row's rowid.
 */
package app.database.impl;

import app.database.model.RequestType;
import burst.PlaylistQueries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlaylistRequestQueries extends com.squareup.sqldelight.TransacterImpl implements PlaylistQueries {
    public final AppDatabaseImpl database;

    public final com.squareup.sqldelight.db.SqlDriver driver;

    /**
     * Subscribers of count; update does not include this list in its notification.
     */
    public final List<com.squareup.sqldelight.Query<?>> lastInsertIdListeners;

    public final List<com.squareup.sqldelight.Query<?>> requestListeners;

    /**
     * SelectIdQuery instances subscribe here, so update makes them re-run.
     */
    public final List<com.squareup.sqldelight.Query<?>> playlistListeners;

    @Override
    public com.squareup.sqldelight.Query<Long> count() {
        LastInsertIdMapper mapper = LastInsertIdMapper.INSTANCE;
        // last_insert_rowid is kept per SQLite connection and returns the rowid of that
        // connection's most recent successful insert, or 0 if it has made none.
        return com.squareup.sqldelight.QueryKt.Query(-34575494, this.lastInsertIdListeners, this.driver, "PlaylistRequest.sq", "lastInsertRowId", "SELECT last_insert_rowid()", mapper);
    }

    public PlaylistRequestQueries(AppDatabaseImpl database, com.squareup.sqldelight.db.SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.lastInsertIdListeners = new CopyOnWriteArrayList<>();
        this.requestListeners = new CopyOnWriteArrayList<>();
        this.playlistListeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public void update(String name, String play_id, RequestType request_type, String playlist_keyword_name, boolean show_playlist_keyword) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(play_id, "play_id");
        Intrinsics.checkNotNullParameter(request_type, "request_type");
        final class InsertBinder extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                com.squareup.sqldelight.db.SqlPreparedStatement receiver = (com.squareup.sqldelight.db.SqlPreparedStatement) o;
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                receiver.bindString(1, name);
                receiver.bindString(2, play_id);
                receiver.bindString(3, database.playlistRequestAdapter.requestTypeAdapter.encode(request_type));
                // The keyword may be null and is then stored as NULL; selectByRequest matches that
                // case with IS.
                receiver.bindString(4, playlist_keyword_name);
                receiver.bindLong(5, Long.valueOf(show_playlist_keyword ? 1 : 0));
                return kotlin.Unit.INSTANCE;
            }

            public InsertBinder() {
                super(1);
            }
        }
        // Each call inserts a new row. Calling it twice with the same values adds two rows unless
        // a table constraint rejects the second, and selectByRequest may then return several ids.
        driver.execute(1033725944, "INSERT INTO playlistRequest (name, play_id, request_type, playlist_keyword_name, show_playlist_keyword)\nVALUES (?1, ?2, ?3, ?4, ?5)", 5, new InsertBinder());
        final class InsertNotifier extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                // plus builds a new list from the three lists, so every query in any of them is
                // told to re-run.
                return kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(database.playlistRequestQueries.requestListeners, database.playlistRequestQueries.playlistListeners), database.playHistoryQueries.listeners);
            }

            public InsertNotifier() {
                super(0);
            }
        }
        notifyQueries(1033725944, new InsertNotifier());
    }

    @Override
    public com.squareup.sqldelight.Query<Long> selectByRequest(String name, String play_id, RequestType request_type, String playlist_keyword_name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(play_id, "play_id");
        Intrinsics.checkNotNullParameter(request_type, "request_type");
        // SelectIdMapper turns each matching row's id column into a Long.
        return new SelectIdQuery<>(name, play_id, request_type, playlist_keyword_name, SelectIdMapper.INSTANCE);
    }
    /**
     * Holds the lookup values and rebuilds and re-runs the SELECT each time execute is called.
     * Because it is passed playlistListeners, an update notification makes an observed query fetch
     * again.
     */
    public final class SelectIdQuery<T> extends com.squareup.sqldelight.Query<T> {
        public final String name;

        public final String playId;

        public final RequestType requestType;

        public final String playlistKeywordName;

        public SelectIdQuery(String name, String play_id, RequestType request_type, String playlist_keyword_name, Function1<? super com.squareup.sqldelight.db.SqlCursor, ? extends T> mapper) {
            super(playlistListeners, mapper);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(play_id, "play_id");
            Intrinsics.checkNotNullParameter(request_type, "request_type");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.name = name;
            this.playId = play_id;
            this.requestType = request_type;
            this.playlistKeywordName = playlist_keyword_name;
        }

        @Override
        public com.squareup.sqldelight.db.SqlCursor execute() {
            final class SelectIdBinder extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    com.squareup.sqldelight.db.SqlPreparedStatement receiver = (com.squareup.sqldelight.db.SqlPreparedStatement) o;
                    Intrinsics.checkNotNullParameter(receiver, "$receiver");
                    receiver.bindString(1, SelectIdQuery.this.name);
                    receiver.bindString(2, SelectIdQuery.this.playId);
                    // The request type is encoded with the same adapter update uses, so the
                    // comparison is between identical text forms.
                    receiver.bindString(3, PlaylistRequestQueries.this.database.playlistRequestAdapter.requestTypeAdapter.encode(SelectIdQuery.this.requestType));
                    receiver.bindString(4, SelectIdQuery.this.playlistKeywordName);
                    return kotlin.Unit.INSTANCE;
                }

                public SelectIdBinder() {
                    super(1);
                }
            }
            // a null keyword has to be matched with IS instead of =
            StringBuilder sb = new StringBuilder();
            sb.append("\n    |SELECT id\n    |FROM playlistRequest\n    |WHERE name = ?1 AND play_id = ?2 AND request_type = ?3 AND playlist_keyword_name ");
            // In SQL, NULL = NULL is never true. With a null keyword the clause becomes
            // "playlist_keyword_name IS ?4", which matches stored NULLs. With a keyword such as
            // "rock" it becomes "= ?4".
            sb.append(playlistKeywordName == null ? "IS" : "=");
            sb.append(" ?4\n    ");

            // strips the '|' margins from the statement
            return PlaylistRequestQueries.this.driver.executeQuery(null, kotlin.text.StringsKt.trimMargin(sb.toString(), "|"), 4, new SelectIdBinder());
        }

        @Override
        public String toString() {
            // This fixed label names the query in logs and errors, whatever values it holds.
            return "PlaylistRequest.sq:selectId";
        }
    }
}
