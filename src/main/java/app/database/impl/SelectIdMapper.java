/*
 * Reads column 0 of a cursor row as a Long. PlaylistRequestQueries.selectByRequest uses the shared
 * INSTANCE to map each matching playlistRequest id.
 */
package app.database.impl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectIdMapper extends Lambda implements Function1 {
    public static final SelectIdMapper INSTANCE = new SelectIdMapper();

    public SelectIdMapper() {
        super(1);
    }


    public final Long invoke(com.squareup.sqldelight.db.SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Long id = cursor.getLong(0);
        // A NULL in column 0 throws instead of being returned as null.
        Intrinsics.checkNotNull(id);
        return id;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object v1) {
        return invoke((com.squareup.sqldelight.db.SqlCursor) v1);
    }
}
