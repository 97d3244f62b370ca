/*
 * Works in the opposite direction to KeyRequestMapper: it copies the six public fields of an
 * InterestCategoryKey, in the same order, into a new KeyRequestResponse with no conversion.
 */
package app.data.network.mapper;

import com.norvinia.data.network.models.KeyRequestResponse;

import app.interest.impl.Mapper;
import app.analytics.event.InterestCategoryKey;

import kotlin.jvm.internal.Intrinsics;

public final class KeyRequestResponseMapper implements Mapper<InterestCategoryKey, KeyRequestResponse> {
    @Override
    public KeyRequestResponse map(InterestCategoryKey from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new KeyRequestResponse(
                from.key, from.segCategory, from.source, from.sourceId, from.position, from.selected);
    }
}
