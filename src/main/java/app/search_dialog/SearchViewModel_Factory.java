/*
 * Dagger factory that builds a new SearchViewModel on every get() call from five injected
 * providers. Each provider is queried once per get(), so whether dependencies are shared between
 * view models depends on their own bindings, not on this class.
 */
package app.search_dialog;

import app.playback.PlayRequestHandler;
import app.playback.SingleLiveEvent;
import app.analytics.event.AppDispatchers;
import app.analytics.event.ViewBase;
import app.interest.impl.ItemActionsView;
import app.interest.impl.UuidGenerator;

public final class SearchViewModel_Factory implements dagger.internal.Factory {
    public final javax.inject.Provider<AppDispatchers> appDispatchersProvider;
    public final javax.inject.Provider<ItemActionsView> loggerProvider;
    public final javax.inject.Provider<SingleLiveEvent<ViewBase>> navigationEventBusProvider;
    public final javax.inject.Provider<PlayRequestHandler> playRequestHandlerProvider;
    public final javax.inject.Provider<UuidGenerator> uuidProviderProvider;

    /**
     * Takes uuidProvider before playRequestHandler, matching the parameter order of the
     * SearchViewModel constructor.
     */
    public SearchViewModel_Factory(javax.inject.Provider<AppDispatchers> appDispatchersProvider, javax.inject.Provider<ItemActionsView> loggerProvider, javax.inject.Provider<SingleLiveEvent<ViewBase>> navigationEventBusProvider, javax.inject.Provider<UuidGenerator> uuidProviderProvider, javax.inject.Provider<PlayRequestHandler> playRequestHandlerProvider) {
        this.appDispatchersProvider = appDispatchersProvider;
        this.loggerProvider = loggerProvider;
        this.navigationEventBusProvider = navigationEventBusProvider;
        this.uuidProviderProvider = uuidProviderProvider;
        this.playRequestHandlerProvider = playRequestHandlerProvider;
    }

    @Override
    public SearchViewModel get() {
        // Arguments line up with the SearchViewModel parameters by position, so reordering either
        // side without the other would pass the wrong dependency or fail to compile.
        return new SearchViewModel(this.appDispatchersProvider.get(), this.loggerProvider.get(), this.navigationEventBusProvider.get(), this.uuidProviderProvider.get(), this.playRequestHandlerProvider.get());
    }
}
