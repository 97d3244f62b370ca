/*
 * Reads and writes the playHistory table. selectAll joins each history row with its playlist
 * request, and insert adds a history row. Queries made by selectAll subscribe through listeners,
 * and insert notifies the listener list of the database's playHistoryQueries after writing. Rows
 * are decoded by PlayHistorySelectMapper into PlayHistoryMapper, and dates pass through the
 * database's playHistoryAdapter in both directions.
 */
package app.database.impl;

import burst.HistoryItem;
import burst.HistoryQueries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.ZonedDateTime;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayHistoryQueries extends com.squareup.sqldelight.TransacterImpl implements HistoryQueries {
    public final AppDatabaseImpl database;

    public final com.squareup.sqldelight.db.SqlDriver driver;

    /**
     * Queries from selectAll subscribe here. PlaylistRequestQueries.update also notifies this
     * list, because the select joins playlistRequest.
     */
    public final List<com.squareup.sqldelight.Query<?>> listeners;

    public PlayHistoryQueries(AppDatabaseImpl database, com.squareup.sqldelight.db.SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;

        this.listeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public com.squareup.sqldelight.Query<HistoryItem> selectAll() {
        PlayHistoryMapper mapper = PlayHistoryMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // The inner join drops history rows whose playlist_request_id matches no playlistRequest
        // row. GROUP BY playlist_id returns one row per playlist id: three plays of one playlist
        // come back as a single row, with the other columns taken from one row of that group.
        // Ordering by date_text is a text comparison.
        return com.squareup.sqldelight.QueryKt.Query(-1656794850, this.listeners, this.driver, "PlayHistory.sq", "selectAllHistory", "SELECT playHistory.*, playlistRequest.id AS playlistRequestId, playlistRequest.name AS playlistRequestName, play_id, request_type, playlist_keyword_name, show_playlist_keyword\nFROM playHistory\nJOIN playlistRequest ON playHistory.playlist_request_id = playlistRequest.id\nGROUP BY playHistory.playlist_id\nORDER BY playHistory.date_text DESC", new PlayHistorySelectMapper(this, mapper));
    }

    @Override
    public void insert(String name, String image_url, ZonedDateTime date_text, long playlist_request_id, Long top_gradient_color, Long bottom_gradient_color, String playlist_id, String share_url, boolean added_by_user) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(date_text, "date_text");
        Intrinsics.checkNotNullParameter(playlist_id, "playlist_id");
        // Binds the nine values in the column order of the INSERT below. The id column is not
        // listed, so the database supplies it.
        final class InsertBinder extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                com.squareup.sqldelight.db.SqlPreparedStatement receiver = (com.squareup.sqldelight.db.SqlPreparedStatement) o;
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                receiver.bindString(1, name);
                receiver.bindString(2, image_url);
                receiver.bindString(3, database.playHistoryAdapter.dateTextAdapter.encode(date_text));
                receiver.bindLong(4, Long.valueOf(playlist_request_id));
                // The colors, image_url and share_url may be null, and a null is bound as SQL
                // NULL.
                receiver.bindLong(5, top_gradient_color);
                receiver.bindLong(6, bottom_gradient_color);
                receiver.bindString(7, playlist_id);
                receiver.bindString(8, share_url);
                // Booleans are stored as 1 or 0; PlayHistorySelectMapper treats only 1 as true.
                receiver.bindLong(9, Long.valueOf(added_by_user ? 1 : 0));
                return kotlin.Unit.INSTANCE;
            }

            public InsertBinder() {
                super(1);
            }
        }
        this.driver.execute(-832941045, "INSERT INTO playHistory (name, image_url, date_text, playlist_request_id, top_gradient_color, bottom_gradient_color, playlist_id, share_url, added_by_user)\nVALUES (?1, ?2, ?3, ?4, ?5, ?6, ?7, ?8, ?9)", 9, new InsertBinder());
        final class InsertNotifier extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return database.playHistoryQueries.listeners;
            }

            public InsertNotifier() {
                super(0);
            }
        }
        // Only play-history listeners are notified; nothing here changes playlistRequest.
        notifyQueries(-832941045, new InsertNotifier());
    }
}
