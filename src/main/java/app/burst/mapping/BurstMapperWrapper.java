/*
 * Builds a BurstMapper from a BurstMapperInputs bundle at construction and exposes it as a final
 * field.
 */
package app.burst.mapping;

import kotlin.jvm.internal.Intrinsics;

public final class BurstMapperWrapper {

    public final BurstMapper burstMapper;

    public BurstMapperWrapper(final BurstMapperInputs burstMapperInputs) {
        Intrinsics.checkNotNullParameter(burstMapperInputs, "burstResponseToBurst");
        burstMapper = new BurstMapper(burstMapperInputs);
    }
}
