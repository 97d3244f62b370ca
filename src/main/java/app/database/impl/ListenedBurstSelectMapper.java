/*
 * Decodes one row of selectAll's result (id, title, subtitle, duration, date_text, in that column
 * order) and passes the values to the stored five-argument mapper, returning whatever it builds.
 * The date text is turned back into an OffsetDateTime by the dateTextAdapter of the owning
 * queries' database, the same adapter insert uses to encode it.
 */
package app.database.impl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListenedBurstSelectMapper<T> extends Lambda implements Function1 {
    public final Function5 mapper;
    public final ListenedBurstQueries queries;


    public final T invoke(com.squareup.sqldelight.db.SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function5 rowMapper = mapper;
        String id = cursor.getString(0);
        // Every one of the five columns is checked, so a NULL in any of them throws before the
        // mapper is called.
        Intrinsics.checkNotNull(id);

        String title = cursor.getString(1);
        Intrinsics.checkNotNull(title);

        String subtitle = cursor.getString(2);
        Intrinsics.checkNotNull(subtitle);

        Long duration = cursor.getLong(3);
        Intrinsics.checkNotNull(duration);
        com.squareup.sqldelight.ColumnAdapter<org.threeten.bp.OffsetDateTime, String> dateAdapter = queries.database.listenedBurstAdapter.dateTextAdapter;
        String dateText = cursor.getString(4);
        Intrinsics.checkNotNull(dateText);
        // The cast is unchecked: T is whatever the mapper returns, ListenedBurstImpl in the case
        // of selectAll.
        return (T) rowMapper.invoke(id, title, subtitle, duration, dateAdapter.decode(dateText));
    }
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object v1) {
        return invoke((com.squareup.sqldelight.db.SqlCursor) v1);
    }

    public ListenedBurstSelectMapper(ListenedBurstQueries listenedBurstQueries, Function5 mapper) {
        super(1);

        this.mapper = mapper;
        this.queries = listenedBurstQueries;
    }

}
