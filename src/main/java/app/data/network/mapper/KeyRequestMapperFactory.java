/*
 * Dagger factory without inputs: each get() returns a new KeyRequestMapper, and InstanceHolder
 * keeps a single shared factory.
 */
package app.data.network.mapper;

import dagger.internal.Factory;

public final class KeyRequestMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final KeyRequestMapperFactory instance = new KeyRequestMapperFactory();
    }

    @Override
    public Object get() {
        return new KeyRequestMapper();
    }
}
