/*
 * Runs the favoriteBurst SQL through the driver. Delete and insert execute statements with binder
 * objects, then notify the listener list so live selectAll queries re-run. selectAll builds a
 * Query registered on that same list, which maps rows through FavoriteBurstRowMapper.
 */
package app.database.impl;

import kotlin.jvm.internal.Intrinsics;

import burst.FavoriteBurst;
import burst.FavoriteQueries;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FavoriteBurstQueriesImpl extends com.squareup.sqldelight.TransacterImpl implements FavoriteQueries {
    /**
     * Copy-on-write, so listeners can be added or removed while a notify is iterating the list.
     */
    public final List<com.squareup.sqldelight.Query<?>> listeners;

    public final AppDatabaseImpl database;

    public final com.squareup.sqldelight.db.SqlDriver driver;

    public FavoriteBurstQueriesImpl(final AppDatabaseImpl database, final com.squareup.sqldelight.db.SqlDriver driver) {
        super(driver);

        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");

        this.database = database;
        this.driver = driver;
        this.listeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public void deleteById(final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The same integer identifies this statement to both the driver and notifyQueries.
        driver.execute(1924183270, "DELETE FROM favoriteBurst\nWHERE id = ?1", 1, new DeleteFavoriteBurstArgs(id));
        // The list is reached through database rather than this object's own field. Because
        // AppDatabaseImpl holds this very instance, both refer to the same listeners.
        notifyQueries(1924183270, () -> this.database.favoriteBurstQueries.listeners);
    }

    @Override
    public void insert(final String id, final String title, final String subtitle, final long duration) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");


        // An insert with an id that already exists violates the primary key and fails in execute.
        // Nothing is notified in that case, because notifyQueries runs only after execute returns.
        driver.execute(487759512, "INSERT INTO favoriteBurst (id, title, subtitle, duration)\nVALUES (?1, ?2, ?3, ?4)", 4, new InsertFavoriteBurstArgs(id, title, subtitle, duration));
        notifyQueries(487759512, () -> this.database.favoriteBurstQueries.listeners);
    }

    @Override
    public com.squareup.sqldelight.Query<FavoriteBurst> selectAll() {
        return com.squareup.sqldelight.QueryKt.Query(-1917461710, listeners, driver, "FavoriteBurst.sq", "selectAll", "SELECT id, title, subtitle, duration\nFROM favoriteBurst", new FavoriteBurstRowMapper(FavoriteBurstMapperFunction.instance));
    }
}
