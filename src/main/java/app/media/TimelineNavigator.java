/*
 * Queue navigator for the media session. It works out which skip actions to offer from the
 * player's current timeline, and describes each queue entry using the MediaMetadataCompat stored
 * as that media item's tag. Both methods fill the one shared Window field, so overlapping calls
 * would overwrite each other's window data.
 */
package app.media;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

public final class TimelineNavigator extends com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator {

    public final Timeline.Window window = new Timeline.Window();

    public TimelineNavigator(MediaSessionCompat mediaSession) {
        super(mediaSession);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaSession, "mediaSession");
    }

    @Override
    public long getSupportedQueueNavigatorActions(Player player) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(player, "player");

        boolean enableSkipTo = false;
        boolean enablePrevious = false;
        boolean enableNext = false;

        Timeline timeline = player.getCurrentTimeline();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timeline, "player.currentTimeline");

        // An empty timeline or an ad in progress offers no queue actions, giving 0.
        if (!timeline.isEmpty() && !player.isPlayingAd()) {
            timeline.getWindow(player.getCurrentWindowIndex(), this.window);

            // Example: three windows, the first one current, not dynamic, repeat off. Skip-to is
            // on, previous is off and next is on, so the result is 4096 | 32 = 4128.
            enableSkipTo = timeline.getWindowCount() > 1;
            enablePrevious = player.hasPrevious();
            // A dynamic window keeps next enabled even when there is no next item.
            enableNext = this.window.isDynamic || player.hasNext();
        }

        long actions = 0;

        // 4096: skip to queue item, 16: skip to previous, 32: skip to next
        if (enableSkipTo) {
            actions = 4096L;
        }

        if (enablePrevious) {
            actions |= 16L;
        }

        if (enableNext) {
            actions |= 32L;
        }

        return actions;
    }

    @Override
    public MediaDescriptionCompat getMediaDescription(Player player, int windowIndex) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(player, "player");
        Timeline timeline = player.getCurrentTimeline();
        // Reads the window at windowIndex with a default position projection of 0. Items without
        // playback properties, or whose tag is not MediaMetadataCompat, get an empty description
        // rather than null.
        com.google.android.exoplayer2.MediaItem.PlaybackProperties playbackProperties = timeline.getWindow(windowIndex, this.window, 0L).mediaItem.playbackProperties;
        Object tag = playbackProperties != null ? playbackProperties.tag : null;

        MediaMetadataCompat metadata = tag instanceof MediaMetadataCompat ? (MediaMetadataCompat) tag : null;

        MediaDescriptionCompat description = metadata != null ? metadata.getDescription() : null;
        if (description == null) {
            description = new MediaDescriptionCompat.Builder().build();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(description, "MediaDescriptionCompat.Builder().build()");
        }

        return description;
    }
}
