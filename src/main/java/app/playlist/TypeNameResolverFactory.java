/*
 * Dagger factory returning a new TypeNameResolver per get, with one shared factory instance in the
 * holder.
 */
package app.playlist;

import dagger.internal.Factory;

public final class TypeNameResolverFactory implements Factory {

    public static final class SingletonHolder {

        public static final TypeNameResolverFactory INSTANCE = new TypeNameResolverFactory();
    }

    @Override
    public Object get() {
        return new TypeNameResolver();
    }
}
