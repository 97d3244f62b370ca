package app.database.impl;

import c0.n.b.l;
import c0.n.c.i;
import c0.n.c.j;

public final class DeleteFavoriteBurstArgs extends j implements l {

    public final String id;

    public DeleteFavoriteBurstArgs(final String id) {
        super(1);
        this.id = id;
    }

    @Override
    public Object m(final Object o) {
        d.k.a.k.c statement = (d.k.a.k.c) o;
        i.e(statement, "$receiver");
        // Binds id to parameter 1, the ?1 in the DELETE statement.
        statement.h(1, this.id);

        return c0.i.a;
    }
}
