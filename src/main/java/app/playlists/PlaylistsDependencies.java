/*
 * Holds one provider for each dependency the playlists view model needs, thirteen in all.
 * PlaylistsViewModelFactory calls get on each of them every time it creates a view model. Because
 * only providers are stored, nothing is resolved when this holder is built; each instance is
 * resolved when a view model is created.
 */
package app.playlists;

import javax.inject.Provider;

import app.playback.SingleLiveEvent;
import app.playback.StringResources;
import app.playback.ExternalIntentLauncher;
import app.navigation.BadgeSource;
import app.domain.interactors.AddPlayHistoryItem;
import app.domain.interactors.GetAppSettingsUseCase;
import app.domain.interactors.GetSection;
import app.analytics.event.AppDispatchers;
import app.analytics.event.FetchResult;
import app.analytics.event.PlayRequest;
import app.analytics.event.ViewBase;
import app.interest.impl.ItemActionsView;
import app.interest.impl.UuidGenerator;
import app.feed.mapper.SectionItemsHolder;

/**
 * Its fields are public and final, so the factory reads them directly and their values cannot
 * change after construction.
 */
public final class PlaylistsDependencies {
    public final Provider<AppDispatchers> dispatchers;
    /**
     * Supplies the badge count that the view model treats as the navigation stack size when it
     * decides whether to show a back arrow.
     */
    public final Provider<BadgeSource> navigationStackSizeProvider;
    /**
     * The three event-bus providers differ only in their event type; each feeds the view model
     * field with the matching type.
     */
    public final Provider<SingleLiveEvent<PlayRequest>> playRequestEventBus;
    public final Provider<SingleLiveEvent<ViewBase>> navigationEventBus;
    public final Provider<SingleLiveEvent<FetchResult>> repositoryErrorEventBus;
    public final Provider<StringResources> resourceProvider;
    public final Provider<GetSection> getSection;
    public final Provider<SectionItemsHolder> sectionItemToPlaylistItem;
    public final Provider<ExternalIntentLauncher> urlOpener;
    public final Provider<ItemActionsView> logger;
    public final Provider<GetAppSettingsUseCase> getShareTexts;
    public final Provider<AddPlayHistoryItem> addPlayHistoryItem;
    public final Provider<UuidGenerator> uuidProvider;

    /**
     * Stores the providers without calling get, so building this holder creates none of the
     * dependencies.
     */
    public PlaylistsDependencies(
            final Provider<AppDispatchers> dispatchers,
            final Provider<BadgeSource> navigationStackSizeProvider,
            final Provider<SingleLiveEvent<PlayRequest>> playRequestEventBus,
            final Provider<SingleLiveEvent<ViewBase>> navigationEventBus,
            final Provider<SingleLiveEvent<FetchResult>> repositoryErrorEventBus,
            final Provider<StringResources> resourceProvider,
            final Provider<GetSection> getSection,
            final Provider<SectionItemsHolder> sectionItemToPlaylistItem,
            final Provider<ExternalIntentLauncher> urlOpener,
            final Provider<ItemActionsView> logger,
            final Provider<GetAppSettingsUseCase> getShareTexts,
            final Provider<AddPlayHistoryItem> addPlayHistoryItem,
            final Provider<UuidGenerator> uuidProvider
    ) {
        this.dispatchers = dispatchers;
        this.navigationStackSizeProvider = navigationStackSizeProvider;
        this.playRequestEventBus = playRequestEventBus;
        this.navigationEventBus = navigationEventBus;
        this.repositoryErrorEventBus = repositoryErrorEventBus;
        this.resourceProvider = resourceProvider;
        this.getSection = getSection;
        this.sectionItemToPlaylistItem = sectionItemToPlaylistItem;
        this.urlOpener = urlOpener;
        this.logger = logger;
        this.getShareTexts = getShareTexts;
        this.addPlayHistoryItem = addPlayHistoryItem;
        this.uuidProvider = uuidProvider;
    }
}
