package app.burst.mapping;

public final class BurstMapperWrapperFactory  implements y.c.d_2 {

    public final b0.a.a<BurstMapperInputs> burstMapperProvider;

    public BurstMapperWrapperFactory(final b0.a.a<BurstMapperInputs> burstMapperProvider) {
        this.burstMapperProvider = burstMapperProvider;
    }

    @Override
    public Object get() {
        // Each call reads the provider and builds a new wrapper around the result.
        return new BurstMapperWrapper(burstMapperProvider.get());
    }
}
