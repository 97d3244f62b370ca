/*
 * Converts analytics InterestSettings back into a network ApiUserPreference. Id, user id, location
 * and source type are copied without the defaulting the request-side mapper applies, and each
 * InterestCategory is converted by the injected PreferenceResponseMapper, in order.
 */
package app.data.network.mapper;

import com.norvinia.data.network.models.ApiPreference;
import com.norvinia.data.network.models.ApiUserPreference;

import kotlin.collections.CollectionsKt;
import app.interest.impl.Mapper;
import app.analytics.event.InterestCategory;
import app.analytics.event.InterestSettings;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class UserPreferenceResponseMapper implements Mapper<InterestSettings, ApiUserPreference> {
    public final PreferenceResponseMapper preferenceResponseMapper;

    public UserPreferenceResponseMapper(PreferenceResponseMapper preferenceResponseMapper) {
        Intrinsics.checkNotNullParameter(preferenceResponseMapper, "toPreferenceRequestResponse");
        this.preferenceResponseMapper = preferenceResponseMapper;
    }

    @Override
    public ApiUserPreference map(InterestSettings from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // categories is iterated directly, so it must not be null; an empty list gives an
        // ApiUserPreference with no preferences.
        Iterable categories = from.categories;
        PreferenceResponseMapper preferenceResponseMapper = this.preferenceResponseMapper;
        // Capacity is the category count for a Collection, otherwise 10; the three-category case
        // yields three ApiPreference entries.
        ArrayList<ApiPreference> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
        for (InterestCategory category : (Iterable<InterestCategory>) categories) {
            list.add(preferenceResponseMapper.map(category));
        }
        return new ApiUserPreference(
                from.id, from.userId, from.location, from.sourceType,
                list);
    }
}
