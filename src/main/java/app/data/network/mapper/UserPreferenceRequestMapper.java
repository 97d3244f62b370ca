/*
 * Converts a network ApiUserPreference into analytics InterestSettings and tolerates partial
 * responses. A missing id, user id or source type becomes an empty string, while location is
 * passed on as it is, null included. Each ApiPreference is converted by the injected
 * PreferenceRequestMapper, in order.
 */
package app.data.network.mapper;

import com.norvinia.data.network.models.ApiPreference;
import com.norvinia.data.network.models.ApiUserPreference;

import kotlin.collections.CollectionsKt;
import app.interest.impl.Mapper;
import app.analytics.event.InterestSettings;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UserPreferenceRequestMapper implements Mapper<ApiUserPreference, InterestSettings> {
    public final PreferenceRequestMapper preferenceRequestMapper;

    public UserPreferenceRequestMapper(PreferenceRequestMapper preferenceRequestMapper) {
        Intrinsics.checkNotNullParameter(preferenceRequestMapper, "toInterestCategory");
        this.preferenceRequestMapper = preferenceRequestMapper;
    }

    @Override
    public InterestSettings map(ApiUserPreference from) {
        List list;
        Intrinsics.checkNotNullParameter(from, "from");
        String id = from.getId();
        if (id == null) {
            id = "";
        }
        String userId = from.getUserId();
        if (userId == null) {
            userId = "";
        }
        String location = from.getLocation();
        String sourceType = from.getSourceType();
        if (sourceType == null) {
            sourceType = "";
        }
        Iterable preferences = from.getPreferences();
        if (preferences == null) {
            // A null preferences value maps to Kotlin's shared immutable empty list, so the result
            // holds no categories instead of null.
            list = EmptyList.INSTANCE;
        } else {
            PreferenceRequestMapper preferenceRequestMapper = this.preferenceRequestMapper;
            // Capacity is the collection's size, or 10 for a plain Iterable; for example, two
            // preferences give two categories in the same order.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(preferences, 10));
            Iterator it = preferences.iterator();
            while (it.hasNext()) {
                arrayList.add(preferenceRequestMapper.map((ApiPreference) it.next()));
            }
            list = arrayList;
        }
        return new InterestSettings(id, userId, location, sourceType, list);
    }
}
