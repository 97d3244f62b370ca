/*
 * Flips the player screen between list and card view for the bound view model. When a media item
 * with a burst is playing, it first logs a list-opened or list-closed analytics event for that
 * burst. The selected tab and the player configuration are both updated, so they agree on the new
 * mode.
 */
package app.player;

import app.analytics.event.Burst;
import app.analytics.event.AnalyticsEvent.UserEvent;
import app.playback.PlaybackController;

import kotlin.jvm.functions.Function0;

import com.norvinia.player.custom_views.PlayerView;

public final class CollectionToggleHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public CollectionToggleHandler(PlayerViewModel playerViewModel) {
        super(0, playerViewModel, PlayerViewModel.class, "toggleCollectionState", "toggleCollectionState()V", 0);
    }

    @Override
    public Object invoke() {
        PlayerViewModel playerViewModel = (PlayerViewModel) this.receiver;
        androidx.lifecycle.MediatorLiveData playerState = playerViewModel.playerState;
        PlayerView.Configuration configuration = (PlayerView.Configuration) playerState.getValue();
        // Reused twice: first for the current queue item when it is a media item, then for the new
        // configuration that is written back.
        Object result = null;
        if (configuration != null) {
            // Read before the update so the log reflects the state being left: a shown list means
            // the list is now closing.
            boolean wasListShown = configuration.isListShown;
            Object value = playerViewModel.burstPlayer.observeItems().getValue();
            if (value instanceof PlaybackController.QueueItem.MediaItem) {
                result = value;
            }
            PlaybackController.QueueItem.MediaItem mediaItem = (PlaybackController.QueueItem.MediaItem) result;
            if (mediaItem != null) {
                Burst burst = mediaItem.burst;
                if (burst != null) {
                    UserEvent.EventPayload payload = playerViewModel.toEventPayload(burst);
                    if (payload != null) {
                        if (wasListShown) {
                            playerViewModel.logger.logListClosed(payload);
                        } else {
                            playerViewModel.logger.logListOpened(payload);
                        }
                    }
                }
            }
            // Example: list hidden, so the tab becomes List, and the copy below sets the list flag
            // to true.
            if (configuration.isListShown) {
                playerViewModel.selectedTab.setValue(ViewMode.Cards);
            } else {
                playerViewModel.selectedTab.setValue(ViewMode.List);
            }
            result = PlayerView.Configuration.copy$default(configuration, false, !configuration.isListShown, false, false, 0, false, false, null, null, null, 1021);
        }
        // With no configuration this writes null again, so observers still get no configuration.
        playerState.setValue(result);
        return kotlin.Unit.INSTANCE;
    }
}
