/*
 * Reacts to each PlaybackState emitted to the main view model. Errors stop the loading indicator
 * and post an alert, and loading states may turn the indicator on. The first ad-holder emission
 * for a list starts follow-up coroutines and runs an onboarding callback. Each value gets its own
 * instance, made by create or invoke with the value stored in state, and invokeSuspend does all
 * the work without suspending. Other state types are ignored.
 */
package app.main;

import app.playback.VoiceSettings;
import app.dialog.model.PlaybackState;
import app.analytics.event.PendingPlaylist;
import app.analytics.event.PlayRequest;
import app.analytics.event.Playlist;
import app.ui.ViewExtensionsKt;
import kotlinx.coroutines.BuildersKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.norvinia.app.main.MainViewModel$observeLoadingState$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveLoadingState extends SuspendLambda implements Function2<PlaybackState, Continuation<? super Unit>, Object> {
    // Holds the PlaybackState for this instance; it is set by create or invoke before
    // invokeSuspend reads it.
    public Object state;
    public final MainViewModel viewModel;

    public ObserveLoadingState(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object state, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        ObserveLoadingState created = new ObserveLoadingState(this.viewModel, completion);
        created.state = state;
        return (Continuation<Unit>) (Continuation) created;
    }

    @Override
    public final Object invoke(PlaybackState playbackState, Continuation<? super Unit> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        ObserveLoadingState created = new ObserveLoadingState(this.viewModel, continuation);
        created.state = playbackState;
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        PlaybackState playbackState = (PlaybackState) this.state;
        if (playbackState instanceof PlaybackState.PlayerStateError) {
            // Loading is cleared before the alert is posted, so the indicator is already off when
            // the alert appears.
            this.viewModel.isLoading.setValue(Boolean.FALSE);
            MainViewModel mainViewModel = this.viewModel;
            mainViewModel.playbackStates.setValue(ViewExtensionsKt.toAlert(((PlaybackState.PlayerStateError) playbackState).repositoryError, mainViewModel.resourceProvider, null, 2));
        } else if (playbackState instanceof PlaybackState.PlayerStateLoading) {
            // Requests with showLoading false leave the indicator unchanged; this branch never
            // sets it to false.
            if (playbackState.getPlayRequest().showLoading) {
                this.viewModel.isLoading.setValue(Boolean.TRUE);
            }
        } else if (playbackState instanceof PlaybackState.AdStateHolder) {
            MainViewModel mainViewModel2 = this.viewModel;
            PendingPlaylist pendingPlaylist = ((PlaybackState.AdStateHolder) playbackState).result;
            PlayRequest playRequest = playbackState.getPlayRequest();
            Objects.requireNonNull(mainViewModel2);
            // On the first emission, a voice settings payload is reported and the onboarding callback runs
            if (pendingPlaylist.isInitialEmission) {
                // Both coroutines are launched in the view model's scope and run independently.
                // The onboarding callback below is invoked within this call without waiting for
                // them.
                BuildersKt.launch(mainViewModel2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new OnListReadyCoroutine(mainViewModel2).run(continuation));
                Playlist.Request playlistRequest = playRequest.request;
                Object payload = playRequest.payload;
                // A payload of any other type, or a null payload, skips the item-click coroutine.
                VoiceSettings voiceSettings = (VoiceSettings) (!(payload instanceof VoiceSettings) ? null : payload);
                if (voiceSettings != null) {
                    BuildersKt.launch(mainViewModel2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new NotifyItemClickedCoroutine(mainViewModel2, voiceSettings).run(continuation));
                }
                // Other request types, and an AsyncPersonal with no callback, run nothing here.
                Playlist.Request.AsyncPersonal asyncPersonal = (Playlist.Request.AsyncPersonal) (!(playlistRequest instanceof Playlist.Request.AsyncPersonal) ? null : playlistRequest);
                if ((asyncPersonal != null ? asyncPersonal.onboardingCallback : null) != null) {
                    Function0<Unit> onboardingCallback = ((Playlist.Request.AsyncPersonal) playlistRequest).onboardingCallback;
                    if (onboardingCallback != null) {
                        onboardingCallback.invoke();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
