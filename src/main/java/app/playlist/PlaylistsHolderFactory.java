/*
 * Dagger factory returning a new, empty PlaylistsHolder per get, with one shared factory instance.
 */
package app.playlist;

import dagger.internal.Factory;

public final class PlaylistsHolderFactory implements Factory {

    public static final class SingletonHolder {

        public static final PlaylistsHolderFactory INSTANCE = new PlaylistsHolderFactory();
    }

    @Override
    public Object get() {
        return new PlaylistsHolder();
    }
}
