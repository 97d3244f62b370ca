/*
 * Dagger factory that returns a new WindowSizeProvider on each get call; the holder keeps one
 * shared factory.
 */
package app.playback;

public final class WindowSizeProviderFactory implements dagger.internal.Factory {

    public static final class WindowSizeProviderFactoryHolder {
        public static final WindowSizeProviderFactory instance = new WindowSizeProviderFactory();
    }

    @Override
    public Object get() {
        return new WindowSizeProvider();
    }
}
