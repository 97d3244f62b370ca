/*
 * Dagger factory without inputs: each get() returns a new KeyRequestResponseMapper, and
 * InstanceHolder holds one shared factory.
 */
package app.data.network.mapper;

import dagger.internal.Factory;

public final class KeyRequestResponseMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final KeyRequestResponseMapperFactory instance = new KeyRequestResponseMapperFactory();
    }

    @Override
    public Object get() {
        return new KeyRequestResponseMapper();
    }
}
