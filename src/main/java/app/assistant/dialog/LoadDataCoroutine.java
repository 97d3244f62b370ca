/*
 * Reacts to one PlaybackState for a PlayRequest while AssistantViewModel loads data. Loading
 * states are ignored, and an error state shows no results for the request title. An AdStateHolder
 * whose PendingPlaylist is the initial emission launches OnPlaylistCoroutine in the view model's
 * scope; later emissions are dropped. create copies the view model and request into a fresh
 * instance and stores the incoming value in state, which invokeSuspend reads; invoke does the same
 * branching on its argument.
 */
package app.assistant.dialog;

import kotlin.ResultKt;
import app.dialog.model.PlaybackState;
import app.analytics.event.PendingPlaylist;
import app.analytics.event.PlayRequest;
import app.analytics.event.Playlist;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.norvinia.assistant_dialog.AssistantViewModel$loadData$2", f = "AssistantViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create; on an instance not made by create it stays null, and null matches none
    // of the branches, so invokeSuspend does nothing.
    public Object state;
    public final AssistantViewModel viewModel;
    public final PlayRequest playRequest;

    public LoadDataCoroutine(AssistantViewModel assistantViewModel, PlayRequest playRequest, Continuation continuation) {
        super(2, continuation);
        this.viewModel = assistantViewModel;
        this.playRequest = playRequest;
    }

    // Handles the emitted state directly, without creating a new coroutine instance
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        AssistantViewModel assistantViewModel = this.viewModel;
        PlayRequest request = this.playRequest;
        continuation.getContext();
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        PlaybackState playbackState = (PlaybackState) obj;
        // Any state type other than the three checked falls through every branch and is ignored.
        if (!(playbackState instanceof PlaybackState.PlayerStateLoading)) {
            if (playbackState instanceof PlaybackState.PlayerStateError) {
                // Passes request.request.title to showNoResults; for example, a request titled
                // "jazz" gives showNoResults("jazz").
                assistantViewModel.showNoResults(request.request.title);
            } else if (playbackState instanceof PlaybackState.AdStateHolder) {
                PendingPlaylist pendingPlaylist = ((PlaybackState.AdStateHolder) playbackState).result;
                // Only the first emission of a pending playlist starts playlist handling; without
                // this check, every repeated emission of the same result would launch another
                // OnPlaylistCoroutine.
                if (pendingPlaylist.isInitialEmission) {
                    Playlist playlist = pendingPlaylist.playlist;
                    // Launched with an empty context and default start, so it runs under the view
                    // model scope's own context, and this handler returns without waiting for it.
                    kotlinx.coroutines.BuildersKt.launch(assistantViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnPlaylistCoroutine(assistantViewModel, playlist, request, null));
                }
            }
        }
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        PlaybackState playbackState = (PlaybackState) this.state;
        if (!(playbackState instanceof PlaybackState.PlayerStateLoading)) {
            if (playbackState instanceof PlaybackState.PlayerStateError) {
                this.viewModel.showNoResults(this.playRequest.request.title);
            } else if (playbackState instanceof PlaybackState.AdStateHolder) {
                PendingPlaylist pendingPlaylist = ((PlaybackState.AdStateHolder) playbackState).result;
                if (pendingPlaylist.isInitialEmission) {
                    AssistantViewModel assistantViewModel = this.viewModel;
                    Playlist playlist = pendingPlaylist.playlist;
                    PlayRequest request = this.playRequest;
                    kotlinx.coroutines.BuildersKt.launch(assistantViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnPlaylistCoroutine(assistantViewModel, playlist, request, null));
                }
            }
        }
        return Unit.INSTANCE;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // Each call makes a new instance, so every emitted value gets its own state field.
        LoadDataCoroutine loadDataCoroutine = new LoadDataCoroutine(this.viewModel, this.playRequest, continuation);
        loadDataCoroutine.state = obj;
        return (Continuation<Unit>) (Continuation) loadDataCoroutine;
    }
}
