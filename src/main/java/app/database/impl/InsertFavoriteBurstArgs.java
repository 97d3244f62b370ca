package app.database.impl;

import c0.n.b.l;
import c0.n.c.i;
import c0.n.c.j;

public final class InsertFavoriteBurstArgs extends j implements l {

    public final String id;
    public final String title;
    public final String subtitle;
    public final long duration;


    public InsertFavoriteBurstArgs(final String id, final String title, final String subtitle, final long duration) {
        super(1);
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.duration = duration;
    }

    @Override
    public Object m(final Object o) {
        d.k.a.k.c statement = (d.k.a.k.c) o;
        i.e(statement, "$receiver");
        // Indexes 1 to 4 match ?1 to ?4 in the INSERT. Duration is the only long value, and the
        // others are strings.
        statement.h(1, this.id);
        statement.h(2, this.title);
        statement.h(3, this.subtitle);
        statement.c(4, this.duration);

        return c0.i.a;
    }
}
