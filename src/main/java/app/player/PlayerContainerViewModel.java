/*
 * View model that turns the playback controller's state flow into a bare event. The constructor
 * attaches PlayingStateAction to each emitted state and launches collection in this view model's
 * own scope, so collection stops when that scope is cancelled. Each state whose isPlaying is true
 * sets playbackEvent, and other states emit nothing. Observers therefore get one signal per
 * playing state, several in a row if the controller emits them.
 */
package app.player;

import app.analytics.event.AppDispatchers;
import app.base.ScopedViewModel;
import app.playback.PlaybackController;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MediatorLiveData;

public final class PlayerContainerViewModel extends ScopedViewModel {
    /**
     * Carries only Unit; each setValue still notifies active observers, even though the value
     * never changes.
     */
    public final androidx.lifecycle.MutableLiveData<Unit> playbackEvent = new androidx.lifecycle.MutableLiveData<>();

    // Emits playbackEvent for every player state that reports playback
    @DebugMetadata(c = "com.norvinia.player.PlayerContainerViewModel$1", f = "PlayerContainerViewModel.kt", l = {}, m = "invokeSuspend")
    static final class PlayingStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
        // The state handed to create; invokeSuspend casts it to PlaybackController.PlaybackState.
        Object value;
        final PlayerContainerViewModel viewModel;

        PlayingStateAction(PlayerContainerViewModel playerContainerViewModel, Continuation continuation) {
            super(2, continuation);
            this.viewModel = playerContainerViewModel;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            Intrinsics.checkNotNullParameter(continuation, "completion");
            PlayingStateAction playingStateAction = new PlayingStateAction(this.viewModel, continuation);
            playingStateAction.value = obj;
            return (Continuation<Unit>) (Continuation) playingStateAction;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((PlayingStateAction) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows a failed result; invoke always resumes with Unit.
            kotlin.ResultKt.throwOnFailure(obj);
            if (((PlaybackController.PlaybackState) this.value).isPlaying) {
                this.viewModel.playbackEvent.setValue(Unit.INSTANCE);
            }
            return Unit.INSTANCE;
        }
    }

    public PlayerContainerViewModel(AppDispatchers appDispatchers, PlaybackController playbackController) {
        super(appDispatchers);
        Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
        Intrinsics.checkNotNullParameter(playbackController, "burstPlayer");
        // The lambda built with a null continuation serves only as a template: onEach calls invoke
        // for each state, which makes a new instance through create. Passing this to launchIn ties
        // collection to the view model's scope.
        FlowKt.launchIn(FlowKt.onEach(playbackController.getState(), new PlayingStateAction(this, null)), this);
    }
}
