/*
 * Dagger factory with no inputs: each get() builds a new AdvertisementEventMapper, and
 * InstanceHolder keeps one shared factory.
 */
package app.data.network.mapper;

import dagger.internal.Factory;

public final class AdvertisementEventMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final AdvertisementEventMapperFactory instance = new AdvertisementEventMapperFactory();
    }

    @Override
    public Object get() {
        return new AdvertisementEventMapper();
    }
}
