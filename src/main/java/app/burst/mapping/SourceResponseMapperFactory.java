/*
 * Dagger factory returning a new SourceResponseMapper per get, with a shared factory instance in
 * the nested holder.
 */
package app.burst.mapping;

import dagger.internal.Factory;

public final class SourceResponseMapperFactory implements Factory {

    public static final class SingletonHolder {

        public static final SourceResponseMapperFactory INSTANCE = new SourceResponseMapperFactory();
    }

    @Override
    public Object get() {
        return new SourceResponseMapper();
    }
}
