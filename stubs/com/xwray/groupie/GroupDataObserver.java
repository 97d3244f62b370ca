// Stand-in for Groupie's com.xwray.groupie.GroupDataObserver (library not served): change reports from a group.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Declares fewer callbacks than Groupie's interface, which also reports single inserts, removes
 * and moves.
 */
public interface GroupDataObserver {
    void onChanged(@NonNull Group group);

    void onItemChanged(@NonNull Group group, int position);

    void onItemChanged(@NonNull Group group, int position, @Nullable Object payload);

    void onItemRangeChanged(@NonNull Group group, int positionStart, int itemCount);

    void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount);

    void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount);
}
