package app.playlist;

public final class PlaylistsHolderFactory implements y.c.d_2 {

    public static final class SingletonHolder {

        public static final PlaylistsHolderFactory INSTANCE = new PlaylistsHolderFactory();
    }

    @Override
    public Object get() {
        // Each call returns a new, empty holder, so separate calls share no playlists.
        return new PlaylistsHolder();
    }
}
