/*
 * Turns adapter changes into one argument-less callback: full refreshes, insertions and removals
 * all call it and drop the positions and counts. Moves and in-place range changes are not
 * overridden. They fall to AdapterDataObserver's empty defaults, so they never call it.
 */
package app.player.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls back whenever the adapter's items change (the full player's cards), as
 * app.modules.player.adapter.DataChangeObserver does.
 */
public final class ListDataObserver extends RecyclerView.AdapterDataObserver {
    public final Function0<Unit> callback;

    public ListDataObserver(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged() {
        callback.invoke();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        callback.invoke();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        callback.invoke();
    }
}
