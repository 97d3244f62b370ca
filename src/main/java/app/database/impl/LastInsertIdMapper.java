/*
 * Turns the first column of a cursor row into a Long. PlaylistRequestQueries.count uses the shared
 * INSTANCE to read the single value returned by SELECT last_insert_rowid().
 */
package app.database.impl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LastInsertIdMapper extends Lambda implements Function1 {
    public static final LastInsertIdMapper INSTANCE = new LastInsertIdMapper();

    public LastInsertIdMapper() {
        super(1);
    }


    public final Long invoke(com.squareup.sqldelight.db.SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Long rowId = cursor.getLong(0);
        // A NULL in column 0 makes this throw instead of returning null.
        Intrinsics.checkNotNull(rowId);
        return rowId;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object v1) {
        return invoke((com.squareup.sqldelight.db.SqlCursor) v1);
    }
}
