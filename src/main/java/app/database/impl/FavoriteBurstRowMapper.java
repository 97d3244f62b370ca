package app.database.impl;

import c0.n.b.l;
import c0.n.b.r;
import c0.n.c.i;
import c0.n.c.j;

public final class FavoriteBurstRowMapper extends j implements l {
    public final r mapper;

    public FavoriteBurstRowMapper(final r mapper) {
        super(1);
        this.mapper = mapper;
    }

    @Override
    public Object m(final Object o) {
        d.k.a.k.a cursor = (d.k.a.k.a) o;
        i.e(cursor, "cursor");
        r mapper = this.mapper;
        // Column indexes 0 to 3 follow the order id, title, subtitle, duration in the selectAll
        // query.
        String id = cursor.j0(0);
        i.c(id);
        String title = cursor.j0(1);
        i.c(title);
        String subtitle = cursor.j0(2);
        i.c(subtitle);
        Long duration = cursor.l0(3);
        i.c(duration);

        return mapper.y(id, title, subtitle, duration);
    }
}
