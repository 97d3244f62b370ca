/*
 * Dagger factory that, on every get, reads a player event flow, a coroutine scope and an
 * ExoPlayerMessageSetter from its providers and returns a new AdStateProvider built from them in
 * that order. The result is an AdStateProvider, not a ListenedMediaObserver, and nothing is cached
 * between calls.
 */
package app.media;

import app.media.player.events.PlayerEventFlow;
import d.a.m.utils.ExoPlayerMessageSetter;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class ListenedMediaObserverFactory implements Factory {
	public final Provider<PlayerEventFlow> playerEventFlowProvider;
	public final Provider<CoroutineScope> scopeProvider;
	public final Provider<ExoPlayerMessageSetter> playbackCacheProvider;

	public ListenedMediaObserverFactory(Provider<PlayerEventFlow> playerEventFlowProvider, Provider<CoroutineScope> scopeProvider, Provider<ExoPlayerMessageSetter> playbackCacheProvider) {
		this.playerEventFlowProvider = playerEventFlowProvider;
		this.scopeProvider = scopeProvider;
		this.playbackCacheProvider = playbackCacheProvider;
	}

	@Override
	public Object get() {
		PlayerEventFlow playerEventFlow = this.playerEventFlowProvider.get();
		CoroutineScope scope = this.scopeProvider.get();
		ExoPlayerMessageSetter messageSetter = this.playbackCacheProvider.get();
		return new AdStateProvider(playerEventFlow, scope, messageSetter);
	}
}
