/*
 * Builds FavoriteBurstsViewModel for dependency injection. The constructor only stores nine
 * providers; get asks each of them for a value and passes the nine results to the view-model
 * constructor in field order. Nothing is resolved until get runs, and every call to get asks all
 * the providers again and constructs a new view model.
 */
package app.favorites;

import app.playback.SingleLiveEvent;
import app.playback.StringResources;
import app.navigation.BadgeSource;
import app.domain.interactors.DeleteFavoriteBurst;
import app.domain.interactors.FavoriteBurstUseCase;
import app.domain.interactors.FavoriteBurstsUseCase;
import app.analytics.event.AppDispatchers;
import app.analytics.event.PlayRequest;
import app.analytics.event.ViewBase;
import app.interest.impl.UuidGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesViewModelFactory implements Factory<FavoriteBurstsViewModel> {

    public final Provider<AppDispatchers> repositoryProvider;
    public final Provider<BadgeSource> analyticsProvider;
    public final Provider<UuidGenerator> preferencesProvider;
    public final Provider<SingleLiveEvent<PlayRequest>> playerStateProvider;
    public final Provider<SingleLiveEvent<ViewBase>> burstsProvider;
    public final Provider<StringResources> connectivityProvider;
    public final Provider<FavoriteBurstUseCase> audioProvider;
    public final Provider<DeleteFavoriteBurst> playbackProvider;
    public final Provider<FavoriteBurstsUseCase> dispatcherProvider;

    /**
     * Providers are stored without checks, so a null provider only fails later, when get calls it.
     */
    public FavoritesViewModelFactory(Provider<AppDispatchers> repositoryProvider, Provider<BadgeSource> analyticsProvider, Provider<UuidGenerator> preferencesProvider, Provider<SingleLiveEvent<PlayRequest>> playerStateProvider, Provider<SingleLiveEvent<ViewBase>> burstsProvider, Provider<StringResources> connectivityProvider, Provider<FavoriteBurstUseCase> audioProvider, Provider<DeleteFavoriteBurst> playbackProvider, Provider<FavoriteBurstsUseCase> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.preferencesProvider = preferencesProvider;
        this.playerStateProvider = playerStateProvider;
        this.burstsProvider = burstsProvider;
        this.connectivityProvider = connectivityProvider;
        this.audioProvider = audioProvider;
        this.playbackProvider = playbackProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public FavoriteBurstsViewModel get() {
        // Values are passed by position, so the order of the get calls here must stay aligned with
        // the parameter order of the view-model constructor.
        return new FavoriteBurstsViewModel(repositoryProvider.get(),
                analyticsProvider.get(),
                preferencesProvider.get(),
                playerStateProvider.get(),
                burstsProvider.get(),
                connectivityProvider.get(),
                audioProvider.get(),
                playbackProvider.get(),
                dispatcherProvider.get());
    }
}
