/*
 * Two-argument callback that turns a tapped chip title into a search playback request. It ignores
 * the first string and builds a Playlist.Request.Search from the chip title. It then tags the
 * request with the Search destination and a new UUID and posts the resulting PlayRequest to the
 * view model's play request bus.
 */
package app.search;

import app.analytics.event.NavDestination;
import app.analytics.event.PlayRequest;
import app.analytics.event.Playlist;
import app.playback.SingleLiveEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchQueryHandler extends Lambda implements Function2 {
    public final SearchViewModel fragment;

    @Override
    public Object invoke(Object o, Object o1) {
        String ignoredParameter = (String) o;
        String chipTitle = (String) o1;
        // The first argument is unused, yet it must still be non-null or this check throws.
        Intrinsics.checkNotNullParameter(ignoredParameter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(chipTitle, "chipTitle");
        SearchViewModel viewModel = this.fragment;
        SingleLiveEvent<PlayRequest> playRequestEventBus = viewModel.playRequestEventBus;
        Intrinsics.checkNotNullParameter(chipTitle, "query");
        Playlist.Request.Search request = new Playlist.Request.Search(chipTitle);
        NavDestination destination = NavDestination.Search;
        // A new UUID is generated on each call, so two taps on the same chip post two requests
        // with different IDs.
        String uuid = viewModel.uuidProvider.generateUuid();
        playRequestEventBus.setValue(new PlayRequest(request, false, destination, uuid, null, 18));
        return Unit.INSTANCE;
    }

    public SearchQueryHandler(SearchViewModel viewModel) {
        super(2);
        this.fragment = viewModel;
    }
}
