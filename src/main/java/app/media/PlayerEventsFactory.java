package app.media;

import app.domain.interactors.GetAdvertisementUrl;
import app.playback.PlaybackController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayerEventsFactory implements Factory {
	public final Provider<PlaybackController> playerProvider;
	/**
	 * Despite its name, this provider yields GetAdvertisementUrl, resolved once per get() call.
	 */
	public final Provider<GetAdvertisementUrl> playerEventsProvider;

	public PlayerEventsFactory(Provider<PlaybackController> playerProvider, Provider<GetAdvertisementUrl> playerEventsProvider) {
		this.playerProvider = playerProvider;
		this.playerEventsProvider = playerEventsProvider;
	}

	@Override
	public Object get() {
		// the player is handed over as a provider, the advertisement url lookup as an instance
		return new AdUriResolver(this.playerProvider, this.playerEventsProvider.get());
	}
}
