/*
 * Dagger factory that returns a new PlaybackViewModel on each get call. InstanceHolder keeps one
 * shared factory, which needs no providers.
 */
package app.playback;

import dagger.internal.Factory;

public final class PlaybackViewModelFactory implements Factory<PlaybackViewModel> {
    @Override
    public PlaybackViewModel get() {
        return new PlaybackViewModel();
    }

    public static final class InstanceHolder {
        public static final PlaybackViewModelFactory INSTANCE = new PlaybackViewModelFactory();
    }
}
