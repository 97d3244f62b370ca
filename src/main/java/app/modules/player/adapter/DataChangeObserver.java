/*
 * Turns every RecyclerView data-change notification into one call of a no-argument Kotlin
 * function. Each override ignores what changed, so inserts, removals, moves and payload updates
 * all reach the callback the same way.
 */
package app.modules.player.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DataChangeObserver extends RecyclerView.AdapterDataObserver {
    public final Function0<Unit> callback;

    public DataChangeObserver(Function0<Unit> dataChangeCallback) {
        // Rejects a null callback here, so none of the overrides below can fail on a missing
        // function.
        Intrinsics.checkNotNullParameter(dataChangeCallback, "dataChangeCallback");
        this.callback = dataChangeCallback;
    }

    @Override
    public void onChanged() {
        this.callback.invoke();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        this.callback.invoke();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        this.callback.invoke();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        this.callback.invoke();
    }

    /**
     * The positions and count are dropped, so a move from 2 to 5 and an insert at 0 look identical
     * to the callback.
     */
    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        this.callback.invoke();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        this.callback.invoke();
    }
}
