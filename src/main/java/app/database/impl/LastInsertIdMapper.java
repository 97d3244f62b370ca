package app.database.impl;

import c0.n.b.l;
import c0.n.c.i;
import c0.n.c.j;

/**
 * Reads column 0 of last_insert_rowid(), which gives 0 rather than NULL on a connection with no
 * inserts.
 */
public final class LastInsertIdMapper extends j implements l {
    public static final LastInsertIdMapper INSTANCE = new LastInsertIdMapper();

    public LastInsertIdMapper() {
        super(1);
    }


    public final Long invoke(d.k.a.k.a cursor) {
        i.e(cursor, "cursor");
        Long rowId = cursor.l0(0);
        i.c(rowId);
        return rowId;
    }

    @Override // c0.n.b.l
    public Object m(Object v1) {
        return invoke((d.k.a.k.a) v1);
    }
}
