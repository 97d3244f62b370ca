/*
 * Decides what happens to a playlist produced for a PlayRequest. If the playlist has any bursts,
 * the view model is dismissed with an action that publishes UiEvent.PlaylistPlay on
 * navigationEventBus. If bursts is empty, showNoResults gets the request title instead. The body
 * never suspends, so invokeSuspend finishes in one pass. invoke builds a new instance with the
 * given continuation and runs it at once; create builds one without running it.
 */
package app.assistant.dialog;

import kotlin.ResultKt;
import app.analytics.event.PlayRequest;
import app.analytics.event.Playlist;
import app.analytics.event.UiEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@DebugMetadata(c = "com.norvinia.assistant_dialog.AssistantViewModel$onPlaylist$1", f = "AssistantViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnPlaylistCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AssistantViewModel viewModel;
    public final Playlist playlist;
    public final PlayRequest playRequest;

    // The continuation is null when LoadDataCoroutine constructs this directly for launch.
    public OnPlaylistCoroutine(AssistantViewModel assistantViewModel, Playlist playlist, PlayRequest playRequest, Continuation continuation) {
        super(2, continuation);
        this.viewModel = assistantViewModel;
        this.playlist = playlist;
        this.playRequest = playRequest;
    }

    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        OnPlaylistCoroutine onPlaylistCoroutine = new OnPlaylistCoroutine(this.viewModel, this.playlist, this.playRequest, continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body synchronously with Unit as the resumed result, so throwOnFailure passes.
        onPlaylistCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // For example, a playlist with an empty bursts list takes the else branch, so dismiss is
        // never called and only showNoResults runs.
        if (!this.playlist.bursts.isEmpty()) {
            // Posts the playlist event once the dialog has been dismissed
            final class PlaylistAction extends Lambda implements Function0 {
                PlaylistAction() {
                    super(0);
                }

                public Object invoke() {
                    OnPlaylistCoroutine coroutine = OnPlaylistCoroutine.this;
                    // The fields are read when the action runs, not when it is created; they are
                    // final, so the values are the ones this coroutine was built with.
                    coroutine.viewModel.navigationEventBus.setValue(new UiEvent.PlaylistPlay(coroutine.playlist, coroutine.playRequest));
                    return Unit.INSTANCE;
                }
            }
            this.viewModel.dismiss(new PlaylistAction());
        } else {
            this.viewModel.showNoResults(this.playRequest.request.title);
        }
        return Unit.INSTANCE;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new OnPlaylistCoroutine(this.viewModel, this.playlist, this.playRequest, continuation);
    }
}
