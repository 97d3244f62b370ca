package app.playback;

public final class ColorStateHolderFactory implements y.c.d_2 {

    /**
     * Holds the one shared factory instance. get() still builds a new holder on every call.
     */
    public static final class InstanceHolder {
        public static final ColorStateHolderFactory SINGLETON_INSTANCE = new ColorStateHolderFactory();
    }

    @Override
    public final Object get() {
        return new ColorStateHolder();
    }
}
