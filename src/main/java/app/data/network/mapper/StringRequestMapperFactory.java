/*
 * Dagger factory without inputs: each get() makes a new StringRequestMapper, and InstanceHolder
 * keeps one shared factory.
 */
package app.data.network.mapper;

import dagger.internal.Factory;

public final class StringRequestMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final StringRequestMapperFactory instance = new StringRequestMapperFactory();
    }

    @Override
    public Object get() {
        return new StringRequestMapper();
    }
}
