/*
 * Concrete SQLDelight database. It keeps the three column adapter bundles and creates one query
 * object per table group over the shared driver. Each query object receives this database, which
 * FavoriteBurstQueriesImpl uses to reach its own listener list when notifying. The nested schema
 * singleton reports version 7, creates all four tables for a new file and upgrades older files
 * step by step.
 */
package app.database.impl;

import kotlin.jvm.internal.Intrinsics;

import app.database.AppDatabase;
import burst.BurstColumnAdapters;
import burst.FavoriteQueries;
import burst.HistoryQueries;
import burst.ListenedBurst;
import burst.ListenedQueries;
import burst.PlaylistQueries;
import burst.RequestColumnAdapters;

public final class AppDatabaseImpl extends com.squareup.sqldelight.TransacterImpl implements AppDatabase {

    /**
     * Public and final; the query classes receive this database in their constructors and can
     * reach these adapters through it.
     */
    public final ListenedBurst.ListenedBurstAdapter listenedBurstAdapter;

    public final BurstColumnAdapters playHistoryAdapter;

    public final RequestColumnAdapters playlistRequestAdapter;

    /**
     * Query objects are created once in the constructor and returned by the accessors below, so
     * each database holds exactly one of each.
     */
    public final FavoriteBurstQueriesImpl favoriteBurstQueries;

    public final ListenedBurstQueries listenedBurstQueries;

    public final PlayHistoryQueries playHistoryQueries;

    public final PlaylistRequestQueries playlistRequestQueries;

    public AppDatabaseImpl(final com.squareup.sqldelight.db.SqlDriver driver, final ListenedBurst.ListenedBurstAdapter listenedBurstAdapter, final BurstColumnAdapters playHistoryAdapter, final RequestColumnAdapters playlistRequestAdapter) {
        super(driver);

        Intrinsics.checkNotNullParameter(driver, "driver");
        Intrinsics.checkNotNullParameter(listenedBurstAdapter, "listenedBurstAdapter");
        Intrinsics.checkNotNullParameter(playHistoryAdapter, "playHistoryAdapter");
        Intrinsics.checkNotNullParameter(playlistRequestAdapter, "playlistRequestAdapter");

        this.listenedBurstAdapter = listenedBurstAdapter;
        this.playHistoryAdapter = playHistoryAdapter;
        this.playlistRequestAdapter = playlistRequestAdapter;
        this.favoriteBurstQueries = new FavoriteBurstQueriesImpl(this, driver);
        this.listenedBurstQueries = new ListenedBurstQueries(this, driver);
        this.playHistoryQueries = new PlayHistoryQueries(this, driver);
        this.playlistRequestQueries = new PlaylistRequestQueries(this, driver);
    }

    @Override
    public HistoryQueries playHistoryQueries() {
        return this.playHistoryQueries;
    }

    @Override
    public ListenedQueries listenedBurstQueries() {
        return this.listenedBurstQueries;
    }

    @Override
    public PlaylistQueries playlistRequestQueries() {
        return this.playlistRequestQueries;
    }

    @Override
    public FavoriteQueries favoriteBurstQueries() {
        return this.favoriteBurstQueries;
    }

    public static final class AppDatabaseSchema implements com.squareup.sqldelight.db.SqlDriver.Schema {
        /**
         * The private constructor plus this instance make the schema a single object, the one the
         * driver callback is given.
         */
        public static final AppDatabaseSchema instance = new AppDatabaseSchema();

        @Override
        public int getVersion() {
            // Version of the database file. Raising it makes the open helper call migrate with the
            // old and new numbers, so each bump needs a matching step in migrate.
            return 7;
        }

        /**
         * Runs for a new file and builds all four tables in their current shape. It must agree
         * with the result of running every migrate step on an old file.
         */
        @Override
        public void create(final com.squareup.sqldelight.db.SqlDriver driver) {
            Intrinsics.checkNotNullParameter(driver, "driver");
            driver.execute(null, "CREATE TABLE listenedBurst (\n    id TEXT PRIMARY KEY,\n    title TEXT NOT NULL,\n    subtitle TEXT NOT NULL,\n    duration INTEGER NOT NULL,\n    date_text TEXT NOT NULL\n)", 0, null);
            driver.execute(null, "CREATE TABLE playlistRequest (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    name TEXT NOT NULL,\n    play_id TEXT NOT NULL,\n    request_type TEXT NOT NULL,\n    playlist_keyword_name TEXT,\n    show_playlist_keyword INTEGER NOT NULL\n)", 0, null);
            driver.execute(null, "CREATE TABLE favoriteBurst (\n    id TEXT PRIMARY KEY,\n    title TEXT NOT NULL,\n    subtitle TEXT NOT NULL,\n    duration INTEGER NOT NULL\n)", 0, null);
            driver.execute(null, "CREATE TABLE playHistory (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    name TEXT NOT NULL,\n    image_url TEXT,\n    date_text TEXT NOT NULL,\n    playlist_request_id INTEGER NOT NULL,\n    top_gradient_color INTEGER,\n    bottom_gradient_color INTEGER,\n    playlist_id TEXT NOT NULL,\n    share_url TEXT,\n    added_by_user INTEGER NOT NULL,\n    FOREIGN KEY(playlist_request_id) REFERENCES playlistRequest(id)\n)", 0, null);
        }

        // Applies every migration step lying between oldVersion and newVersion
        @Override
        public void migrate(final com.squareup.sqldelight.db.SqlDriver driver, int oldVersion, final int newVersion) {
            Intrinsics.checkNotNullParameter(driver, "driver");
            // A block runs when the range crosses its version. Opening a version 3 file at version
            // 7 skips the first two blocks and runs those guarded by 3, 4, 5 and 6, in order:
            // share_url and added_by_user, the keyword columns, favoriteBurst, then listenedBurst.
            if (oldVersion <= 1 && newVersion > 1) {
                driver.execute(null, "ALTER TABLE playHistory ADD COLUMN top_gradient_color INTEGER;", 0, null);
                driver.execute(null, "ALTER TABLE playHistory ADD COLUMN bottom_gradient_color INTEGER;", 0, null);
            }
            if (oldVersion <= 2 && newVersion > 2) {
                // Adding a NOT NULL column needs a default for existing rows. The update then
                // copies name into playlist_id, so old rows get a real value instead of the dash
                // default.
                driver.execute(null, "ALTER TABLE playHistory ADD COLUMN playlist_id TEXT NOT NULL DEFAULT \"-\";", 0, null);
                driver.execute(null, "UPDATE playHistory SET playlist_id = name;", 0, null);
            }
            if (oldVersion <= 3 && newVersion > 3) {
                driver.execute(null, "ALTER TABLE playHistory ADD COLUMN share_url TEXT;", 0, null);
                // Existing rows get added_by_user 0, because a NOT NULL column added by ALTER
                // TABLE needs a default.
                driver.execute(null, "ALTER TABLE playHistory ADD COLUMN added_by_user INTEGER NOT NULL DEFAULT 0;", 0, null);
            }
            if (oldVersion <= 4 && newVersion > 4) {
                driver.execute(null, "ALTER TABLE playlistRequest ADD COLUMN playlist_keyword_name TEXT;", 0, null);
                // Existing rows get show_playlist_keyword 0, and playlist_keyword_name stays null.
                driver.execute(null, "ALTER TABLE playlistRequest ADD COLUMN show_playlist_keyword INTEGER NOT NULL DEFAULT 0;", 0, null);
            }
            if (oldVersion <= 5 && newVersion > 5) {
                // Same definition as in create; the two must stay identical or upgraded and new
                // databases differ.
                driver.execute(null, "CREATE TABLE favoriteBurst (\n    id TEXT PRIMARY KEY,\n    title TEXT NOT NULL,\n    subtitle TEXT NOT NULL,\n    duration INTEGER NOT NULL\n);", 0, null);
            }
            if (oldVersion <= 6 && newVersion > 6) {
                // Must match the listenedBurst table in create for the same reason.
                driver.execute(null, "CREATE TABLE listenedBurst (\n    id TEXT PRIMARY KEY,\n    title TEXT NOT NULL,\n    subtitle TEXT NOT NULL,\n    duration INTEGER NOT NULL,\n    date_text TEXT NOT NULL\n);", 0, null);
            }
        }

        private AppDatabaseSchema() {
        }
    }
}
