/*
 * View model behind the search dialog that holds the PlayRequestHandler that runs searches, a UUID
 * source for request ids and the navigation bus that receives the play event. It publishes dialog
 * configurations and a loading signal as single live events that the fragment observes.
 * showNoResults starts a coroutine carrying the NoResults configuration.
 */
package app.search_dialog;

import kotlin.Unit;

import com.norvinia.base.custom_views.SpeechDialogView;

import app.playback.PlayRequestHandler;
import app.playback.SingleLiveEvent;
import app.base.ScopedViewModel;
import app.analytics.event.AppDispatchers;
import app.analytics.event.ViewBase;
import app.interest.impl.ItemActionsView;
import app.interest.impl.UuidGenerator;

public final class SearchViewModel extends ScopedViewModel {
    public final SingleLiveEvent<SpeechDialogView.Configuration> configurationEvents;
    public final SingleLiveEvent<Unit> loadingEvents;
    public final ItemActionsView logger;
    public final SingleLiveEvent<ViewBase> navigationEventBus;
    public final PlayRequestHandler playRequestHandler;
    public final UuidGenerator uuidProvider;

    public SearchViewModel(AppDispatchers appDispatchers, ItemActionsView logger, SingleLiveEvent<ViewBase> navigationEventBus, UuidGenerator uuidProvider, PlayRequestHandler playRequestHandler) {
        super(appDispatchers);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logger, "logger");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationEventBus, "navigationEventBus");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uuidProvider, "uuidProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playRequestHandler, "playRequestHandler");
        this.logger = logger;
        this.navigationEventBus = navigationEventBus;
        this.uuidProvider = uuidProvider;
        this.playRequestHandler = playRequestHandler;
        // Both events are created here rather than injected, so each view model instance has its
        // own configuration and loading streams, while navigationEventBus comes from the injector.
        this.configurationEvents = new SingleLiveEvent<>();
        this.loadingEvents = new SingleLiveEvent<>();
    }

    public final void showNoResults(String title) {
        SpeechDialogView.Configuration.NoResults noResults = new SpeechDialogView.Configuration.NoResults(title);
        // Builds the NoResults configuration from the query title and starts
        // ShowAndDismissCoroutine with it right away; LoadDataContinuation calls this for errors
        // and for empty playlists.
        new ShowAndDismissCoroutine(this, noResults).start();
    }
}
