/*
 * Dagger factory for SearchViewModel. It keeps eight providers, one for each constructor
 * dependency, and on every get call it resolves each provider and builds a new view model from the
 * results. It caches nothing, so any sharing of instances comes from the providers. The
 * dependencies include dispatchers, a user use case, a popular-tag refresher, string resources, an
 * ItemActionsView, a UUID generator and two SingleLiveEvent buses.
 */
package app.search;

import app.analytics.event.AppDispatchers;
import app.analytics.event.PlayRequest;
import app.analytics.event.ViewBase;
import app.interest.impl.ItemActionsView;
import app.interest.impl.UuidGenerator;
import app.domain.interactors.GetUserUseCase;
import app.domain.interactors.RefreshPopularTags;
import app.playback.SingleLiveEvent;
import app.playback.StringResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory {

    public final Provider<AppDispatchers> repository;
    public final Provider<GetUserUseCase> resources;
    public final Provider<RefreshPopularTags> searchHistory;
    public final Provider<StringResources> settings;
    public final Provider<ItemActionsView> logger;
    /**
     * This provider supplies the PlayRequest bus; SearchQueryHandler posts to a bus read from the
     * view model's playRequestEventBus.
     */
    public final Provider<SingleLiveEvent<PlayRequest>> eventsChannel;
    public final Provider<UuidGenerator> searchFilters;
    public final Provider<SingleLiveEvent<ViewBase>> actionsChannel;

    @Override
    public SearchViewModel get() {
        // Each provider is queried in field order on every call, so any side effects in a
        // provider's get run in this order.
        final AppDispatchers repository = this.repository.get();
        final GetUserUseCase resources = this.resources.get();
        final RefreshPopularTags searchHistory = this.searchHistory.get();
        final StringResources settings = this.settings.get();
        final ItemActionsView logger = this.logger.get();
        final SingleLiveEvent<PlayRequest> eventsChannel = this.eventsChannel.get();
        final UuidGenerator searchFilters = this.searchFilters.get();
        final SingleLiveEvent<ViewBase> actionsChannel = this.actionsChannel.get();
        // Arguments are positional and must line up with SearchViewModel's constructor; a new
        // dependency needs a field, a constructor parameter and an argument here.
        return new SearchViewModel(repository, resources, searchHistory, settings, logger, eventsChannel, searchFilters, actionsChannel);
    }

    public SearchViewModelFactory(Provider<AppDispatchers> repository, Provider<GetUserUseCase> resources,
            Provider<RefreshPopularTags> searchHistory, Provider<StringResources> settings,
            Provider<ItemActionsView> logger, Provider<SingleLiveEvent<PlayRequest>> eventsChannel,
            Provider<UuidGenerator> searchFilters, Provider<SingleLiveEvent<ViewBase>> actionsChannel) {
        super();
        this.repository = repository;
        this.resources = resources;
        this.searchHistory = searchHistory;
        this.settings = settings;
        this.logger = logger;
        this.eventsChannel = eventsChannel;
        this.searchFilters = searchFilters;
        this.actionsChannel = actionsChannel;
    }
}
