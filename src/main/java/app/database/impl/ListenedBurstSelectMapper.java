package app.database.impl;

import c0.n.b.l;
import c0.n.b.s;
import c0.n.c.i;
import c0.n.c.j;

/**
 * Turns one selectAll cursor row into a value via the row mapper. Indexes 0 to 4 follow the SELECT
 * list, so reordering that list breaks this.
 */
public final class ListenedBurstSelectMapper<T> extends j implements l {
    public final s mapper;
    public final ListenedBurstQueries queries;


    public final T invoke(d.k.a.k.a cursor) {
        i.e(cursor, "cursor");
        s rowMapper = mapper;
        String id = cursor.j0(0);
        i.c(id);

        String title = cursor.j0(1);
        i.c(title);

        String subtitle = cursor.j0(2);
        i.c(subtitle);

        Long duration = cursor.l0(3);
        i.c(duration);
        d.k.a.a<f0.b.a.i, String> dateAdapter = queries.database.listenedBurstAdapter.dateAdapter;
        // Decoded by the same adapter that insert encodes with.
        String dateText = cursor.j0(4);
        i.c(dateText);
        return (T) rowMapper.o(id, title, subtitle, duration, dateAdapter.b(dateText));
    }
    @Override // c0.n.b.l
    public Object m(Object v1) {
        return invoke((d.k.a.k.a) v1);
    }

    public ListenedBurstSelectMapper(ListenedBurstQueries listenedBurstQueries, s mapper) {
        super(1);

        this.mapper = mapper;
        this.queries = listenedBurstQueries;
    }

}
