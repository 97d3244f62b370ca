/*
 * Wraps a GroupAdapter's updateAsync as a one-argument Kotlin function, so a LiveData observer can
 * push each new item list straight into the adapter.
 */
package app.playlists;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterUpdateFunction extends FunctionReferenceImpl implements Function1 {
    public AdapterUpdateFunction(com.xwray.groupie.GroupAdapter adapter) {
        super(1, adapter, com.xwray.groupie.GroupAdapter.class, "updateAsync", "updateAsync(Ljava/util/List;)V", 0);
    }

    public Unit invoke(List list) {
        Intrinsics.checkNotNullParameter(list, "p1");
        ((com.xwray.groupie.GroupAdapter) receiver).updateAsync(list, true, null);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((List) p0);
    }
}
