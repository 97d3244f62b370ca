package app.search_dialog;

import app.playback.PlayRequestHandler;
import app.playback.SingleLiveEvent;
import app.analytics.event.AppDispatchers;
import app.analytics.event.ViewBase;
import app.interest.impl.ItemActionsView;
import app.interest.impl.UuidGenerator;

/**
 * Builds a new SearchViewModel on every get() from the five providers; nothing is cached here.
 */
public final class SearchViewModel_Factory implements y.c.d_2 {
    public final b0.a.a<AppDispatchers> appDispatchersProvider;
    public final b0.a.a<ItemActionsView> loggerProvider;
    public final b0.a.a<SingleLiveEvent<ViewBase>> navigationEventBusProvider;
    public final b0.a.a<PlayRequestHandler> playRequestHandlerProvider;
    public final b0.a.a<UuidGenerator> uuidProviderProvider;

    /**
     * Parameter order puts the uuid provider before the play request handler, matching the
     * SearchViewModel constructor, not the field order.
     */
    public SearchViewModel_Factory(b0.a.a<AppDispatchers> appDispatchersProvider, b0.a.a<ItemActionsView> loggerProvider, b0.a.a<SingleLiveEvent<ViewBase>> navigationEventBusProvider, b0.a.a<UuidGenerator> uuidProviderProvider, b0.a.a<PlayRequestHandler> playRequestHandlerProvider) {
        this.appDispatchersProvider = appDispatchersProvider;
        this.loggerProvider = loggerProvider;
        this.navigationEventBusProvider = navigationEventBusProvider;
        this.uuidProviderProvider = uuidProviderProvider;
        this.playRequestHandlerProvider = playRequestHandlerProvider;
    }

    @Override
    public Object get() {
        return new SearchViewModel(this.appDispatchersProvider.get(), this.loggerProvider.get(), this.navigationEventBusProvider.get(), this.uuidProviderProvider.get(), this.playRequestHandlerProvider.get());
    }
}
