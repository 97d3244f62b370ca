package app.burst.mapping;

import c0.n.c.i;

/**
 * Holds one BurstMapperInputs in a final field that is set once.
 */
public final class BurstMapperWrapper {

    public final BurstMapperInputs burstMapper;

    public BurstMapperWrapper(final BurstMapperInputs burstMapperInputs) {
        i.e(burstMapperInputs, "burstResponseToBurst");
        burstMapper = burstMapperInputs;
    }
}
