package app.database.impl;

import c0.n.c.i;

import burst.FavoriteBurst;
import burst.FavoriteQueries;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FavoriteBurstQueriesImpl extends d.k.a.g implements FavoriteQueries {
    /**
     * Copy-on-write, so the list can be iterated while other threads add or remove entries.
     */
    public final List<d.k.a.c<?>> listeners;

    public final AppDatabaseImpl database;

    public final d.k.a.k.b driver;

    public FavoriteBurstQueriesImpl(final AppDatabaseImpl database, final d.k.a.k.b driver) {
        super(driver);

        i.e(database, "database");
        i.e(driver, "driver");

        this.database = database;
        this.driver = driver;
        this.listeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public void deleteById(final String id) {
        i.e(id, "id");
        // The number passed to P is repeated in the q call below. Keep each pair equal when
        // editing a statement.
        driver.P(1924183270, "DELETE FROM favoriteBurst\nWHERE id = ?1", 1, new DeleteFavoriteBurstArgs(id));
        // The list is read through database.favoriteBurstQueries, which is this object when
        // AppDatabaseImpl builds it.
        q(1924183270, () -> this.database.favoriteBurstQueries.listeners);
    }

    @Override
    public void insert(final String id, final String title, final String subtitle, final long duration) {
        i.e(id, "id");
        i.e(title, "title");
        i.e(subtitle, "subtitle");


        driver.P(487759512, "INSERT INTO favoriteBurst (id, title, subtitle, duration)\nVALUES (?1, ?2, ?3, ?4)", 4, new InsertFavoriteBurstArgs(id, title, subtitle, duration));
        q(487759512, () -> this.database.favoriteBurstQueries.listeners);
    }

    @Override
    public d.k.a.c<FavoriteBurst> selectAll() {
        return d.h.a.a.b(-1917461710, listeners, driver, "FavoriteBurst.sq", "selectAll", "SELECT id, title, subtitle, duration\nFROM favoriteBurst", new FavoriteBurstRowMapper(FavoriteBurstMapperFunction.instance));
    }
}
