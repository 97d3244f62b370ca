package app.burst.mapping;

public final class SourceResponseMapperFactory implements y.c.d_2 {

    /**
     * One shared factory; each get() still returns a new SourceResponseMapper.
     */
    public static final class SingletonHolder {

        public static final SourceResponseMapperFactory INSTANCE = new SourceResponseMapperFactory();
    }

    @Override
    public Object get() {
        return new SourceResponseMapper();
    }
}
