/*
 * Converts an analytics InterestCategory back into a network ApiPreference. Name, source, take and
 * offer are copied directly, and each InterestCategoryKey is turned into a KeyRequestResponse by
 * the injected KeyRequestResponseMapper, in the original order.
 */
package app.data.network.mapper;

import com.norvinia.data.network.models.ApiPreference;
import com.norvinia.data.network.models.KeyRequestResponse;

import kotlin.collections.CollectionsKt;
import app.interest.impl.Mapper;
import app.analytics.event.InterestCategory;
import app.analytics.event.InterestCategoryKey;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PreferenceResponseMapper implements Mapper<InterestCategory, ApiPreference> {
    public final KeyRequestResponseMapper keyRequestResponseMapper;

    public PreferenceResponseMapper(KeyRequestResponseMapper keyRequestResponseMapper) {
        Intrinsics.checkNotNullParameter(keyRequestResponseMapper, "toKeyRequestResponse");
        this.keyRequestResponseMapper = keyRequestResponseMapper;
    }

    @Override
    public ApiPreference map(InterestCategory from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Iterable keys = from.keys;
        KeyRequestResponseMapper keyRequestResponseMapper = this.keyRequestResponseMapper;
        // Capacity equals the key count when keys is a Collection, otherwise it defaults to 10;
        // for example, 4 keys produce 4 entries.
        ArrayList<KeyRequestResponse> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
        // The keys field must be non-null for this loop; an empty list yields an ApiPreference
        // with no keys.
        for (InterestCategoryKey key : (Iterable<InterestCategoryKey>) keys) {
            list.add(keyRequestResponseMapper.map(key));
        }
        return new ApiPreference(
                from.name, from.source, from.take, from.offer,
                list);
    }
}
