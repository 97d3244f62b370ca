/*
 * Adapts a cursor to the four-argument mapper. For each row of selectAll, it reads columns 0 to 3
 * as id, title, subtitle and duration, rejects nulls and passes the values to the mapper.
 */
package app.database.impl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoriteBurstRowMapper extends Lambda implements Function1 {
    public final Function4 mapper;

    public FavoriteBurstRowMapper(final Function4 mapper) {
        super(1);
        this.mapper = mapper;
    }

    @Override
    public Object invoke(final Object o) {
        com.squareup.sqldelight.db.SqlCursor cursor = (com.squareup.sqldelight.db.SqlCursor) o;
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function4 mapper = this.mapper;
        String id = cursor.getString(0);
        Intrinsics.checkNotNull(id);
        String title = cursor.getString(1);
        Intrinsics.checkNotNull(title);
        String subtitle = cursor.getString(2);
        Intrinsics.checkNotNull(subtitle);
        // Duration is read as a boxed Long so it can be null-checked before the mapper gets it.
        // The column order matches the SELECT list.
        Long duration = cursor.getLong(3);
        Intrinsics.checkNotNull(duration);

        return mapper.invoke(id, title, subtitle, duration);
    }
}
