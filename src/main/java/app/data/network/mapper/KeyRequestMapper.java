/*
 * Turns a network KeyRequestResponse into an analytics InterestCategoryKey by passing its six
 * getter values to the key constructor in the same order.
 */
package app.data.network.mapper;

import com.norvinia.data.network.models.KeyRequestResponse;

import app.interest.impl.Mapper;
import app.analytics.event.InterestCategoryKey;

import kotlin.jvm.internal.Intrinsics;

public final class KeyRequestMapper implements Mapper<KeyRequestResponse, InterestCategoryKey> {
    @Override
    public InterestCategoryKey map(KeyRequestResponse from) {
        // A null response throws here, before any getter runs.
        Intrinsics.checkNotNullParameter(from, "from");
        return new InterestCategoryKey(
                from.getKey(), from.getSegCategory(), from.getSource(), from.getSourceId(),
                from.getPosition(), from.getSelected());
    }
}
