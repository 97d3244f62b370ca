package app.database.impl;

import c0.n.b.l;
import c0.n.c.i;
import c0.n.c.j;

/**
 * Maps a selectId row to its id. When nothing matches, no row reaches this mapper.
 */
public final class SelectIdMapper extends j implements l {
    public static final SelectIdMapper INSTANCE = new SelectIdMapper();

    public SelectIdMapper() {
        super(1);
    }


    public final Long invoke(d.k.a.k.a cursor) {
        i.e(cursor, "cursor");
        Long id = cursor.l0(0);
        i.c(id);
        return id;
    }

    @Override // c0.n.b.l
    public Object m(Object v1) {
        return invoke((d.k.a.k.a) v1);
    }
}
