/*
 * Dagger factory that builds a new ReleaseModeProvider on every get call; the holder keeps one
 * shared factory.
 */
package app.playback;

public final class ReleaseModeProviderFactory implements dagger.internal.Factory {

    public static final class ReleaseModeProviderFactoryHolder {
        public static final ReleaseModeProviderFactory instance = new ReleaseModeProviderFactory();
    }

    @Override
    public Object get() {
        return new ReleaseModeProvider();
    }
}
