/*
 * Binds one string id into a prepared statement as parameter 1. ListenedBurstQueries.delete hands
 * it to the driver to fill the ?1 placeholder of its DELETE statement.
 */
package app.database.impl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteBurstBinder extends Lambda implements Function1 {
    public final String id;

    public DeleteBurstBinder(String id) {
        super(1);
        this.id = id;

    }

    public final void invoke(com.squareup.sqldelight.db.SqlPreparedStatement receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // Statement parameter indices start at 1, so index 1 fills the first placeholder. An id
        // with no matching row deletes nothing.
        receiver.bindString(1, id);
    }


    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((com.squareup.sqldelight.db.SqlPreparedStatement) obj);
        return kotlin.Unit.INSTANCE;
    }
}
