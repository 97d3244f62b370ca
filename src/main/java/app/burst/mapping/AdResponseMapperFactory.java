package app.burst.mapping;

public final class AdResponseMapperFactory implements y.c.d_2 {

    /**
     * One shared factory, but get() still builds a new AdResponseMapper on each call.
     */
    public static final class SingletonHolder {

        public static final AdResponseMapperFactory INSTANCE = new AdResponseMapperFactory();
    }

    @Override
    public Object get() {
        return new AdResponseMapper();
    }
}
