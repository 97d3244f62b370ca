/*
 * Dagger factory that asks its provider for inputs and wraps them in a new BurstMapperWrapper on
 * each get.
 */
package app.burst.mapping;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BurstMapperWrapperFactory  implements Factory {

    public final Provider<BurstMapperInputs> burstMapperProvider;

    public BurstMapperWrapperFactory(final Provider<BurstMapperInputs> burstMapperProvider) {
        this.burstMapperProvider = burstMapperProvider;
    }

    @Override
    public Object get() {
        return new BurstMapperWrapper(burstMapperProvider.get());
    }
}
