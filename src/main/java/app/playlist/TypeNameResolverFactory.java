package app.playlist;

public final class TypeNameResolverFactory implements y.c.d_2 {

    /**
     * One shared factory; get() still returns a new resolver on each call.
     */
    public static final class SingletonHolder {

        public static final TypeNameResolverFactory INSTANCE = new TypeNameResolverFactory();
    }

    @Override
    public Object get() {
        return new TypeNameResolver();
    }
}
