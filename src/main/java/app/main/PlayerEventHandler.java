package app.main;

import app.analytics.event.UiEvent;
import app.analytics.event.ViewBase;

import com.norvinia.app.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands each navigation event of the bus to the activity's navigator; other event types are
 * ignored. The player's own events move its bottom sheet: Close (a tap on the mini player, a
 * playlist that is ready, a request for what already plays) and Stop (the cards of a new playlist
 * are in) expand it; Open (the full player's down arrow, the feed) collapses it. PlaybackStarted
 * (a toolbar's assistant button) asks for the microphone, then opens the assistant.
 */
public final class PlayerEventHandler extends Lambda<Unit> implements Function1<ViewBase, Unit> {
    public final MainActivity activity;

    public PlayerEventHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(ViewBase event) {
        if (event instanceof UiEvent.Close || event instanceof UiEvent.Stop) {
            activity.getBottomSheetBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        } else if (event instanceof UiEvent.Open) {
            activity.getBottomSheetBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED);
        } else if (event instanceof UiEvent.PlaybackStarted) {
            // A toolbar's assistant button: the assistant opens once recording is allowed.
            MainViewModel viewModel = activity.getMainViewModel();
            viewModel.dialogRequests.setValue(new app.playback.PermissionRequest2(app.playback.AppPermission.Record, true, new OpenPlayerAction(viewModel,
                    new app.assistant.dialog.AssistantDialogFragment.Arguments(((UiEvent.PlaybackStarted) event).startedFrom)), new HidePlayerAction(viewModel), null, 0));
        } else if (event instanceof UiEvent) {
            activity.getMainNavigationController().navigate((UiEvent) event);
        }
        return Unit.INSTANCE;
    }
}
