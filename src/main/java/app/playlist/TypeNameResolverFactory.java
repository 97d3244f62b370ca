package app.playlist;

import dagger.internal.Factory;

public final class TypeNameResolverFactory implements Factory<TypeNameResolver> {

    /**
     * One shared factory; get() still returns a new resolver on each call.
     */
    public static final class SingletonHolder {

        public static final TypeNameResolverFactory INSTANCE = new TypeNameResolverFactory();
    }

    @Override
    public TypeNameResolver get() {
        return new TypeNameResolver();
    }
}
