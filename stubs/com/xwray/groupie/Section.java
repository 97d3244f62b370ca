// Stand-in for Groupie's com.xwray.groupie.Section (library not served): an optional header followed by child groups,
// reporting its changes to the adapter.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Section implements Group, GroupDataObserver {
    @Nullable private Group header;
    private final List<Group> children = new ArrayList<>();
    @Nullable private GroupDataObserver parentDataObserver;

    public Section() {
        this(null, new ArrayList<Group>());
    }

    public Section(@Nullable Group header) {
        this(header, new ArrayList<Group>());
    }

    public Section(@NonNull Collection<? extends Group> children) {
        this(null, children);
    }

    public Section(@Nullable Group header, @NonNull Collection<? extends Group> children) {
        this.header = header;
        if (header != null) {
            header.registerGroupDataObserver(this);
        }
        for (Group child : children) {
            child.registerGroupDataObserver(this);
        }
        this.children.addAll(children);
    }

    public void setHeader(@NonNull Group header) {
        if (this.header != null) {
            this.header.unregisterGroupDataObserver(this);
        }
        this.header = header;
        header.registerGroupDataObserver(this);
        // This stub sends one whole-section change and accepts a null header, whereas Groupie
        // notifies only the header rows and throws on null.
        invalidate();
    }

    public void add(@NonNull Group group) {
        int start = getItemCount();
        group.registerGroupDataObserver(this);
        children.add(group);
        onItemRangeInserted(this, start, group.getItemCount());
    }

    public void addAll(@NonNull Collection<? extends Group> groups) {
        for (Group group : groups) {
            add(group);
        }
    }

    public void remove(@NonNull Group group) {
        int start = getPosition(group);
        if (children.remove(group)) {
            group.unregisterGroupDataObserver(this);
            onItemRangeRemoved(this, start, group.getItemCount());
        }
    }

    /** Replaces the children; the adapter then rebinds this section's rows. */
    public void update(@NonNull Collection<? extends Group> newChildren) {
        int oldCount = getItemCount();
        for (Group child : children) {
            child.unregisterGroupDataObserver(this);
        }
        children.clear();
        for (Group child : newChildren) {
            child.registerGroupDataObserver(this);
        }
        children.addAll(newChildren);
        int newCount = getItemCount();
        // Unlike Groupie's Section.update, which diffs old and new children with DiffUtil and
        // sends per-item moves, inserts and removals, this stub reports the first min(old, new)
        // rows as changed and the rest as inserted or removed. For example, 5 rows replaced by 3
        // gives a change at 0–2 and a removal at 3–4.
        onItemRangeChanged(this, 0, Math.min(oldCount, newCount));
        if (newCount > oldCount) {
            onItemRangeInserted(this, oldCount, newCount - oldCount);
        } else if (oldCount > newCount) {
            onItemRangeRemoved(this, newCount, oldCount - newCount);
        }
    }

    @NonNull
    public List<Group> getGroups() {
        return children;
    }

    public int getGroupCount() {
        return children.size();
    }

    private List<Group> all() {
        List<Group> all = new ArrayList<>();
        if (header != null) {
            all.add(header);
        }
        all.addAll(children);
        return all;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : all()) {
            count += group.getItemCount();
        }
        return count;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        int previous = 0;
        for (Group group : all()) {
            int size = group.getItemCount();
            if (position < previous + size) {
                return group.getItem(position - previous);
            }
            previous += size;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + previous + " items");
    }

    @Override
    public int getPosition(@NonNull Item item) {
        int previous = 0;
        for (Group group : all()) {
            int index = group.getPosition(item);
            if (index >= 0) {
                return previous + index;
            }
            previous += group.getItemCount();
        }
        return -1;
    }

    private int getPosition(@NonNull Group child) {
        int previous = 0;
        for (Group group : all()) {
            if (group == child) {
                return previous;
            }
            previous += group.getItemCount();
        }
        return -1;
    }

    private void invalidate() {
        if (parentDataObserver != null) {
            parentDataObserver.onChanged(this);
        }
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        // Groupie keeps a list of observers; this stub keeps one, so a second registration
        // replaces the first.
        parentDataObserver = groupDataObserver;
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        // The argument is ignored, so any call drops the one observer.
        parentDataObserver = null;
    }

    // Changes reported by a child (or by this section itself) are passed up in this section's positions.
    private int offset(Group group) {
        return group == this ? 0 : getPosition(group);
    }

    @Override
    public void onChanged(@NonNull Group group) {
        invalidate();
    }

    @Override
    public void onItemChanged(@NonNull Group group, int position) {
        if (parentDataObserver != null) {
            parentDataObserver.onItemChanged(this, offset(group) + position);
        }
    }

    @Override
    public void onItemChanged(@NonNull Group group, int position, @Nullable Object payload) {
        if (parentDataObserver != null) {
            parentDataObserver.onItemChanged(this, offset(group) + position, payload);
        }
    }

    @Override
    public void onItemRangeChanged(@NonNull Group group, int positionStart, int itemCount) {
        if (parentDataObserver != null && itemCount > 0) {
            parentDataObserver.onItemRangeChanged(this, offset(group) + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
        if (parentDataObserver != null && itemCount > 0) {
            parentDataObserver.onItemRangeInserted(this, offset(group) + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
        if (parentDataObserver != null && itemCount > 0) {
            parentDataObserver.onItemRangeRemoved(this, offset(group) + positionStart, itemCount);
        }
    }
}
