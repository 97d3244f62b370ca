/*
 * Dagger factory with no inputs: each get() builds a new RegisterResponseMapper, and
 * InstanceHolder keeps one shared factory.
 */
package app.data.network.mapper;

import dagger.internal.Factory;

public final class RegisterResponseMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final RegisterResponseMapperFactory instance = new RegisterResponseMapperFactory();
    }

    @Override
    public Object get() {
        return new RegisterResponseMapper();
    }
}
