/*
 * Dagger factory that returns a new AdResponseMapper on every get call. The nested holder supplies
 * one shared factory instance.
 */
package app.burst.mapping;

import dagger.internal.Factory;

public final class AdResponseMapperFactory implements Factory {

    public static final class SingletonHolder {

        public static final AdResponseMapperFactory INSTANCE = new AdResponseMapperFactory();
    }

    @Override
    public Object get() {
        return new AdResponseMapper();
    }
}
