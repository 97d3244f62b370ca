/*
 * Returns playback to the burst of the current media item and marks that burst's playlist card. If
 * the playing URL is one of the burst's own audio, stream or ad URLs, the burst is played again;
 * otherwise it is queued, and each path logs its own media state. The view model's card list is
 * then rebuilt with the matching card changed.
 */
package app.player;

import app.analytics.event.Burst;
import app.analytics.event.MediaState;
import app.playback.PlaybackController;
import app.player.playlist.PlaylistCardItem;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

public final class KeepListeningHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public KeepListeningHandler(PlayerViewModel playerViewModel) {
        super(0, playerViewModel, PlayerViewModel.class, "keepListening", "keepListening()V", 0);
    }

    @Override
    public Object invoke() {
        PlayerViewModel playerViewModel = (PlayerViewModel) this.receiver;
        Object value = playerViewModel.burstPlayer.observeItems().getValue();
        // Any other queue item type, or none, makes the whole call do nothing.
        PlaybackController.QueueItem.MediaItem mediaItem = (PlaybackController.QueueItem.MediaItem) (!(value instanceof PlaybackController.QueueItem.MediaItem) ? null : value);
        if (mediaItem != null) {
            Burst burst = mediaItem.burst;
            String mediaUrl = mediaItem.mediaUrl.getUrl();
            // A match on any of the three URLs means the player is still on this burst, so it is
            // logged as KeepListening and played directly.
            if (kotlin.jvm.internal.Intrinsics.areEqual(mediaUrl, burst.audioUri) || kotlin.jvm.internal.Intrinsics.areEqual(mediaUrl, burst.streamUri) || kotlin.jvm.internal.Intrinsics.areEqual(mediaUrl, burst.adUrl)) {
                playerViewModel.logPlayerEvent(MediaState.KeepListening, burst);
                playerViewModel.burstPlayer.playBurst(burst);
            } else {
                playerViewModel.logPlayerEvent(MediaState.BackToBurst, burst);
                playerViewModel.burstPlayer.addToQueue(burst);
            }
            androidx.lifecycle.MediatorLiveData burstItems = playerViewModel.burstItems;
            Iterable items = (List) burstItems.getValue();
            ArrayList list = null;
            if (items != null) {
                // Sized to the list's size when it is a collection, otherwise 10; a null list
                // leaves this null, and null is written back below.
                list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                for (PlaylistCardItem item : (Iterable<PlaylistCardItem>) items) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(item.burstId, burst.id)) {
                        // Only cards whose burstId equals the burst id are copied with one flag
                        // set to true; all others are kept as they are.
                        item = PlaylistCardItem.copy$default(item, null, false, null, null, null, null, null, null, null, null, null, null,
                                true, null, 12287);
                    }
                    list.add(item);
                }
            }
            burstItems.setValue(list);
        }
        return kotlin.Unit.INSTANCE;
    }
}
