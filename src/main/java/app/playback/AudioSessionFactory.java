/*
 * Dependency-injection factory that builds a new PlayRequestHandler on each get call, using a
 * playlist interactor, a playback controller and a coroutine scope taken from its three providers.
 */
package app.playback;

import app.domain.interactors.GetPlaylist;

public final class AudioSessionFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<GetPlaylist> dataSourceProvider;
    public final javax.inject.Provider<PlaybackController> managerProvider;
    public final javax.inject.Provider<kotlinx.coroutines.CoroutineScope> scopeProvider;

    public AudioSessionFactory(javax.inject.Provider<GetPlaylist> dataSourceProvider, javax.inject.Provider<PlaybackController> managerProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineScope> scopeProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.managerProvider = managerProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        // All three providers are read again on every call, and the handler is created with new,
        // so two calls never return the same handler.
        return new PlayRequestHandler(this.dataSourceProvider.get(), this.managerProvider.get(), this.scopeProvider.get());
    }

}
