/*
 * Dagger factory that creates a new ShortenerResponseMapper, which has no fields, on each get
 * call; InstanceHolder exposes one shared factory instance.
 */
package app.network.provider.shortener;

import dagger.internal.Factory;

/**
 * Provides a shortener response mapper instance.
 */
public final class ShortenerResponseMapperFactory implements Factory {

    @Override
    public Object get() {

        return new ShortenerResponseMapper();
    }

    public static final class InstanceHolder {

        public static final ShortenerResponseMapperFactory INSTANCE = new ShortenerResponseMapperFactory();
    }
}
