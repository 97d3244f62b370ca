/*
 * Turns a Mapper of single items into a Mapper of lists. map applies the wrapped mapper to each
 * element in order and collects the results into a new ArrayList of the same length. An empty list
 * yields an empty list, and a null list throws.
 */
package app.interest.impl;

import java.util.ArrayList;
import java.util.List;

public final class ListMapper<F, T> implements Mapper<List<? extends F>, List<? extends T>> {

    public final Mapper<F, T> singleMapper;

    public ListMapper(Mapper<F, T> mapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "singleMapper");
        this.singleMapper = mapper;
    }

    @Override
    public List<T> map(List<? extends F> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "from");
        Mapper<F, T> singleMapper = this.singleMapper;
        // collectionSizeOrDefault returns the list's size here because a List is a Collection, so
        // the result list never needs to grow.
        ArrayList<T> mapped = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (F item : list) {
            mapped.add(singleMapper.map(item));
        }
        return mapped;
    }
}
