/*
 * Dagger factory that builds a fresh ListenedMediaObserver.ObserverFactory on each get. It reads
 * the scope, dispatchers, player event flow and analytics collector from its four providers at
 * that moment, and caches nothing, so each call resolves the providers again.
 */
package app.media;

import app.analytics.event.AppDispatchers;
import app.media.player.events.PlayerEventFlow;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class ObserverScopeFactory implements Factory {
	public final Provider<CoroutineScope> scopeProvider;
	public final Provider<AppDispatchers> dispatchersProvider;
	public final Provider<PlayerEventFlow> playerEventFlowProvider;
	/**
	 * Every observer made by the produced factory registers its stats listener on this collector.
	 */
	public final Provider<com.google.android.exoplayer2.analytics.AnalyticsCollector> analyticsProvider;

	@Override
	public Object get() {
		return new ListenedMediaObserver.ObserverFactory(this.scopeProvider.get(),
				this.dispatchersProvider.get(),
				this.playerEventFlowProvider.get(),
				this.analyticsProvider.get());
	}

	public ObserverScopeFactory(Provider<CoroutineScope> scopeProvider, Provider<AppDispatchers> dispatchersProvider, Provider<PlayerEventFlow> playerEventFlowProvider, Provider<com.google.android.exoplayer2.analytics.AnalyticsCollector> analyticsProvider) {
		this.scopeProvider = scopeProvider;
		this.dispatchersProvider = dispatchersProvider;
		this.playerEventFlowProvider = playerEventFlowProvider;
		this.analyticsProvider = analyticsProvider;
	}
}
