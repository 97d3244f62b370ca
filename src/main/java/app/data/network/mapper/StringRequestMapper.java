/*
 * Wraps a non-null String, unchanged, in a PopularTag; a null input throws at the check.
 */
package app.data.network.mapper;

import app.interest.impl.Mapper;
import app.analytics.event.PopularTag;

import kotlin.jvm.internal.Intrinsics;

public final class StringRequestMapper implements Mapper<String, PopularTag> {
    @Override
    public PopularTag map(String from) {
        String str = (String) from;
        Intrinsics.checkNotNullParameter(str, "from");
        return new PopularTag(str);
    }
}
