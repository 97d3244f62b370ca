/*
 * Dagger factory that builds a new PlayerContainerViewModel on every get call, reading a
 * dispatcher set and a playback controller from its two providers at that moment.
 */
package app.player;

import app.analytics.event.AppDispatchers;
import app.playback.PlaybackController;
import javax.inject.Provider;

public final class PlayerContainerViewModelFactory implements dagger.internal.Factory {
    public final Provider<AppDispatchers> appDispatchersProvider;
    public final Provider<PlaybackController> burstPlayerProvider;

    /**
     * Providers are only stored here, so nothing is created until get runs.
     */
    public PlayerContainerViewModelFactory(Provider<AppDispatchers> aVar, Provider<PlaybackController> aVar2) {
        this.appDispatchersProvider = aVar;
        this.burstPlayerProvider = aVar2;
    }

    @Override
    public Object get() {
        AppDispatchers appDispatchers = this.appDispatchersProvider.get();
        PlaybackController playbackController = this.burstPlayerProvider.get();
        return new PlayerContainerViewModel(appDispatchers, playbackController);
    }
}
