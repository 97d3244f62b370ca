/*
 * Dagger factory for RecentlyPlayedViewModel. It keeps nine providers, one for each constructor
 * dependency, and on every get call it resolves each provider and passes the results to a new view
 * model. The factory caches nothing, so any sharing of instances comes from the providers
 * themselves. The dependencies are dispatchers, a badge source, a UUID generator, two
 * SingleLiveEvent buses, string resources and three listened-burst use cases.
 */
package app.recentlyplayed;

import app.analytics.event.AppDispatchers;
import app.analytics.event.PlayRequest;
import app.analytics.event.ViewBase;
import app.interest.impl.UuidGenerator;
import app.domain.interactors.AddListenedBurst;
import app.domain.interactors.DeleteListenedBurst;
import app.domain.interactors.GetListenedBurstUseCase;
import app.playback.SingleLiveEvent;
import app.playback.StringResources;
import app.navigation.BadgeSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentlyPlayedViewModelFactory implements Factory {

    public final Provider<AppDispatchers> repository;
    public final Provider<BadgeSource> analytics;
    public final Provider<UuidGenerator> preferences;
    /**
     * Two separate event bus providers are kept: this one carries PlayRequest values and the next
     * carries ViewBase values.
     */
    public final Provider<SingleLiveEvent<PlayRequest>> eventsChannel;
    public final Provider<SingleLiveEvent<ViewBase>> actionsChannel;
    public final Provider<StringResources> settings;
    public final Provider<AddListenedBurst> playlists;
    public final Provider<DeleteListenedBurst> playbackState;
    public final Provider<GetListenedBurstUseCase> navigator;

    @Override
    public RecentlyPlayedViewModel get() {
        // Each provider is queried in field order on every call, so any side effects in a
        // provider's get run in this order.
        final AppDispatchers repository = this.repository.get();
        final BadgeSource badgeSource = this.analytics.get();
        final UuidGenerator preferences = this.preferences.get();
        final SingleLiveEvent<PlayRequest> eventsChannel = this.eventsChannel.get();
        final SingleLiveEvent<ViewBase> actionsChannel = this.actionsChannel.get();
        final StringResources settings = this.settings.get();
        final AddListenedBurst playlists = this.playlists.get();
        final DeleteListenedBurst playbackState = this.playbackState.get();
        final GetListenedBurstUseCase navigator = this.navigator.get();
        // Arguments are positional and must line up with RecentlyPlayedViewModel's constructor
        // parameters; adding a dependency means adding a field, a constructor parameter and an
        // argument here.
        return new RecentlyPlayedViewModel(repository, badgeSource, preferences, eventsChannel, actionsChannel, settings, playlists, playbackState, navigator);
    }

    public RecentlyPlayedViewModelFactory(Provider<AppDispatchers> repository, Provider<BadgeSource> analytics,
            Provider<UuidGenerator> preferences, Provider<SingleLiveEvent<PlayRequest>> eventsChannel,
            Provider<SingleLiveEvent<ViewBase>> actionsChannel, Provider<StringResources> settings,
            Provider<AddListenedBurst> playlists, Provider<DeleteListenedBurst> playbackState,
            Provider<GetListenedBurstUseCase> navigator) {
        super();
        this.repository = repository;
        this.analytics = analytics;
        this.preferences = preferences;
        this.eventsChannel = eventsChannel;
        this.actionsChannel = actionsChannel;
        this.settings = settings;
        this.playlists = playlists;
        this.playbackState = playbackState;
        this.navigator = navigator;
    }

}
