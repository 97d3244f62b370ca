/*
 * Binder that the driver is given for the favorite delete statement. When invoked with the
 * prepared statement, it binds the captured id to the single placeholder.
 */
package app.database.impl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteFavoriteBurstArgs extends Lambda implements Function1 {

    public final String id;

    public DeleteFavoriteBurstArgs(final String id) {
        super(1);
        this.id = id;
    }

    @Override
    public Object invoke(final Object o) {
        com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) o;
        Intrinsics.checkNotNullParameter(statement, "$receiver");
        // Bind indexes start at 1, matching the ?1 in the WHERE clause.
        statement.bindString(1, this.id);

        return kotlin.Unit.INSTANCE;
    }
}
