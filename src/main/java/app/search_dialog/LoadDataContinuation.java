/*
 * Handles each PlaybackState emitted for one search request and decides whether to show a
 * no-results message or to dismiss the dialog and navigate to playback. SearchDialogFragment
 * attaches it with onEach to the handler's flow filtered by the PlayRequest. create() builds a
 * copy whose result holds the emitted state for invokeSuspend, while invoke() applies the same
 * decision directly to its argument.
 */
package app.search_dialog;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.dialog.model.PlaybackState;
import app.analytics.event.PendingPlaylist;
import app.analytics.event.PlayRequest;
import app.analytics.event.Playlist;
import app.analytics.event.UiEvent;

import java.util.Objects;

/* compiled from: SearchDialogViewModel.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.norvinia.app.search_dialog.SearchDialogViewModel$loadData$2", f = "SearchDialogViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The PlaybackState being handled, set by create() before invokeSuspend runs; it stays null on
    // the instance the fragment constructs.
    public Object result;
    public final PlayRequest request;
    public final SearchViewModel viewModel;

    public LoadDataContinuation(SearchViewModel searchViewModel, PlayRequest playRequest, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = searchViewModel;
        this.request = playRequest;
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        PlaybackState playbackState = (PlaybackState) this.result;
        // Loading states change nothing, so the dialog keeps its current configuration until a
        // later state arrives.
        if (playbackState instanceof PlaybackState.PlayerStateLoading) {
            return kotlin.Unit.INSTANCE;
        }
        // A failed load is reported as a no-results message built from the query title.
        if (playbackState instanceof PlaybackState.PlayerStateError) {
            this.viewModel.showNoResults(this.request.request.title);
        } else if (!(playbackState instanceof PlaybackState.AdStateHolder)) {
            return kotlin.Unit.INSTANCE;
        } else {
            PendingPlaylist pendingPlaylist = ((PlaybackState.AdStateHolder) playbackState).result;
            // Only the initial emission of a pending playlist acts, so later updates for the same
            // request neither navigate again nor post another loading event.
            if (!pendingPlaylist.isInitialEmission) {
                return kotlin.Unit.INSTANCE;
            }
            Playlist playlist = pendingPlaylist.playlist;
            SearchViewModel searchViewModel = this.viewModel;
            PlayRequest playRequest = this.request;
            Objects.requireNonNull(searchViewModel);
            // With a non-empty playlist, the loading event dismisses the dialog through
            // HideDialogCallback and the navigation bus then receives PlaylistPlay. A search that
            // returns zero bursts instead ends in the NoResults configuration.
            if (!playlist.bursts.isEmpty()) {
                searchViewModel.loadingEvents.setValue(kotlin.Unit.INSTANCE);
                searchViewModel.navigationEventBus.setValue(new UiEvent.PlaylistPlay(playlist, playRequest));
            } else {
                searchViewModel.showNoResults(playRequest.request.title);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        LoadDataContinuation loadDataContinuation = new LoadDataContinuation(this.viewModel, this.request, completion);
        // Copying the emitted value into the new instance lets invokeSuspend act on the current
        // state rather than on an earlier one.
        loadDataContinuation.result = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) loadDataContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completionObj) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionObj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        SearchViewModel searchViewModel = this.viewModel;
        PlayRequest playRequest = this.request;
        completion.getContext();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.ResultKt.throwOnFailure(unit);
        // Applies the same branching as invokeSuspend directly to the emitted state, without
        // allocating a new instance; keep the two paths in step when changing either.
        PlaybackState playbackState = (PlaybackState) obj;
        if (!(playbackState instanceof PlaybackState.PlayerStateLoading)) {
            if (playbackState instanceof PlaybackState.PlayerStateError) {
                searchViewModel.showNoResults(playRequest.request.title);
            } else if (playbackState instanceof PlaybackState.AdStateHolder) {
                PendingPlaylist pendingPlaylist = ((PlaybackState.AdStateHolder) playbackState).result;
                if (pendingPlaylist.isInitialEmission) {
                    Playlist playlist = pendingPlaylist.playlist;
                    Objects.requireNonNull(searchViewModel);
                    if (!playlist.bursts.isEmpty()) {
                        searchViewModel.loadingEvents.setValue(kotlin.Unit.INSTANCE);
                        searchViewModel.navigationEventBus.setValue(new UiEvent.PlaylistPlay(playlist, playRequest));
                    } else {
                        searchViewModel.showNoResults(playRequest.request.title);
                    }
                }
            }
        }
        return unit;
    }
}
