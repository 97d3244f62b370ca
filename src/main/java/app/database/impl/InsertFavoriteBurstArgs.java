/*
 * Binder for the favorite insert. It holds the four values captured when insert is called and,
 * when the driver invokes it with the prepared statement, binds them to ?1 through ?4.
 */
package app.database.impl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InsertFavoriteBurstArgs extends Lambda implements Function1 {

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
    public Object invoke(final Object o) {
        com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) o;
        Intrinsics.checkNotNullParameter(statement, "$receiver");
        // Indexes 1 to 4 follow the VALUES order id, title, subtitle, duration; changing either
        // side alone shifts the columns.
        statement.bindString(1, this.id);
        statement.bindString(2, this.title);
        statement.bindString(3, this.subtitle);
        statement.bindLong(4, this.duration);

        return kotlin.Unit.INSTANCE;
    }
}
