package app.playback;

public final class WindowSizeProviderFactory implements y.c.d_2 {

    /**
     * The factory instance is shared, and each get() creates a new provider.
     */
    public static final class WindowSizeProviderFactoryHolder {
        public static final WindowSizeProviderFactory instance = new WindowSizeProviderFactory();
    }

    @Override
    public Object get() {
        return new WindowSizeProvider();
    }
}
