/*
 * Converts a network ApiPreference into an analytics InterestCategory. Name, source, take and
 * offer are copied as they are, and each KeyRequestResponse in keys is converted by the injected
 * KeyRequestMapper. Keys keep their order.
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

public final class PreferenceRequestMapper implements Mapper<ApiPreference, InterestCategory> {
    public final KeyRequestMapper keyRequestMapper;

    public PreferenceRequestMapper(KeyRequestMapper keyRequestMapper) {
        Intrinsics.checkNotNullParameter(keyRequestMapper, "toInterestCategoryKey");
        this.keyRequestMapper = keyRequestMapper;
    }

    @Override
    public InterestCategory map(ApiPreference from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String name = from.getName();
        String source = from.getSource();
        int take = from.getTake();
        int offer = from.getOffer();
        Iterable keys = from.getKeys();
        KeyRequestMapper keyRequestMapper = this.keyRequestMapper;
        // collectionSizeOrDefault presizes the list to the collection's size, or to 10 when keys
        // is only an Iterable; for example, 3 keys give capacity 3.
        ArrayList<InterestCategoryKey> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
        // Empty keys yield an empty key list rather than null, and a null keys value is not
        // handled here.
        for (KeyRequestResponse response : (Iterable<KeyRequestResponse>) keys) {
            list.add(keyRequestMapper.map(response));
        }
        return new InterestCategory(
                name, source, take, offer,
                list);
    }
}
