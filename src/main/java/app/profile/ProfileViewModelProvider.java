/*
 * A Dagger factory that builds a ProfileViewModel from ten providers. It resolves each provider
 * every time get is called, so every ProfileViewModel it builds gets newly provided dependencies.
 */
package app.profile;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.playback.SingleLiveEvent;
import app.playback.StringResources;
import app.playback.ExternalIntentLauncher;
import app.domain.interactors.IntroSettingsUseCase;
import app.domain.interactors.SaveIntroSettingsUseCase;
import app.analytics.event.AppConfiguration;
import app.analytics.event.AppDispatchers;
import app.analytics.event.ViewBase;
import app.interest.api.SettingsStore;
import app.interest.impl.ItemActionsView;
import app.menu.ResourceWrapper;

/**
 * It implements the raw Factory type, so get returns Object and callers cast the result.
 */
public final class ProfileViewModelProvider implements Factory {

    public final Provider<AppDispatchers> dispatchers;
    public final Provider<SingleLiveEvent<ViewBase>> navigationEvents;
    public final Provider<StringResources> resourceProvider;
    public final Provider<AppConfiguration> settingsProvider;
    public final Provider<SaveIntroSettingsUseCase> contentInteractor;
    public final Provider<IntroSettingsUseCase> playlistInteractor;
    public final Provider<ExternalIntentLauncher> urlOpener;
    public final Provider<ResourceWrapper> itemMapper;
    public final Provider<ItemActionsView> logger;
    public final Provider<SettingsStore> statsTracker;

    /**
     * The constructor only stores the providers; no dependency is resolved until get is called.
     */
    public ProfileViewModelProvider(
            // coroutines
            final Provider<AppDispatchers> dispatchers,
            // ui events
            final Provider<SingleLiveEvent<ViewBase>> navigationEvents,
            final Provider<StringResources> resourceProvider,
            final Provider<AppConfiguration> settingsProvider,
            final Provider<SaveIntroSettingsUseCase> contentInteractor,
            final Provider<IntroSettingsUseCase> playlistInteractor,
            //url
            Provider<ExternalIntentLauncher> urlOpener,
            Provider<ResourceWrapper> itemMapper,
            //logger
            Provider<ItemActionsView> logger,
            Provider<SettingsStore> statsTracker
    ) {
        this.dispatchers = dispatchers;
        this.navigationEvents = navigationEvents;
        this.resourceProvider = resourceProvider;
        this.settingsProvider = settingsProvider;
        this.contentInteractor = contentInteractor;
        this.playlistInteractor = playlistInteractor;
        this.urlOpener = urlOpener;
        this.itemMapper = itemMapper;
        this.logger = logger;
        this.statsTracker = statsTracker;
    }

    @Override
    public Object get() {
        return new ProfileViewModel(
                dispatchers.get(),
                navigationEvents.get(),
                resourceProvider.get(),
                settingsProvider.get(),
                contentInteractor.get(),
                playlistInteractor.get(),
                urlOpener.get(),
                itemMapper.get(),
                logger.get(),
                statsTracker.get()
        );
    }
}
