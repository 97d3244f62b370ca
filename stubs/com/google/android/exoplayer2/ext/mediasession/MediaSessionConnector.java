// Stand-in for ExoPlayer 2.14.2's ext-mediasession MediaSessionConnector (not served): only the members the app calls.
package com.google.android.exoplayer2.ext.mediasession;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import java.util.List;

/** Connects a Player to a MediaSessionCompat: routes transport controls and publishes state, metadata and queue. */
public final class MediaSessionConnector {

    public interface CommandReceiver {
        boolean onCommand(Player player, ControlDispatcher controlDispatcher, String command, Bundle extras, ResultReceiver cb);
    }

    public interface PlaybackPreparer extends CommandReceiver {
        long ACTIONS = PlaybackStateCompat.ACTION_PREPARE | PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID
                | PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH | PlaybackStateCompat.ACTION_PREPARE_FROM_URI
                | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH
                | PlaybackStateCompat.ACTION_PLAY_FROM_URI;

        long getSupportedPrepareActions();

        void onPrepare(boolean playWhenReady);

        void onPrepareFromMediaId(String mediaId, boolean playWhenReady, Bundle extras);

        void onPrepareFromSearch(String query, boolean playWhenReady, Bundle extras);

        void onPrepareFromUri(Uri uri, boolean playWhenReady, Bundle extras);
    }

    public interface QueueNavigator extends CommandReceiver {
        long ACTIONS = PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;

        long getSupportedQueueNavigatorActions(Player player);

        void onTimelineChanged(Player player);

        void onCurrentWindowIndexChanged(Player player);

        long getActiveQueueItemId(Player player);

        void onSkipToPrevious(Player player, ControlDispatcher controlDispatcher);

        void onSkipToQueueItem(Player player, ControlDispatcher controlDispatcher, long id);

        void onSkipToNext(Player player, ControlDispatcher controlDispatcher);
    }

    public interface CustomActionProvider {
        void onCustomAction(Player player, ControlDispatcher controlDispatcher, String action, Bundle extras);

        PlaybackStateCompat.CustomAction getCustomAction(Player player);
    }

    private static final long BASE_ACTIONS = PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY
            | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_SEEK_TO
            | PlaybackStateCompat.ACTION_SET_REPEAT_MODE | PlaybackStateCompat.ACTION_SET_SHUFFLE_MODE;

    public final MediaSessionCompat mediaSession;
    private final ControlDispatcher controlDispatcher = new DefaultControlDispatcher();
    private final PlayerListener playerListener = new PlayerListener();
    private Player player;
    private PlaybackPreparer playbackPreparer;
    private QueueNavigator queueNavigator;
    private CustomActionProvider[] customActionProviders = new CustomActionProvider[0];

    public MediaSessionConnector(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mediaSession.setCallback(new SessionCallback(), new android.os.Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()));
    }

    /**
     * Unlike the library, which rejects a player whose application looper differs from the looper
     * the connector was created on, this stub accepts any player.
     */
    public void setPlayer(Player player) {
        if (this.player != null) {
            this.player.removeListener(playerListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(playerListener);
        }
        invalidateMediaSessionQueue();
        invalidateMediaSessionPlaybackState();
        invalidateMediaSessionMetadata();
    }

    public void setPlaybackPreparer(PlaybackPreparer playbackPreparer) {
        this.playbackPreparer = playbackPreparer;
        invalidateMediaSessionPlaybackState();
    }

    public void setQueueNavigator(QueueNavigator queueNavigator) {
        this.queueNavigator = queueNavigator;
        invalidateMediaSessionQueue();
    }

    public void setCustomActionProviders(CustomActionProvider... providers) {
        this.customActionProviders = providers == null ? new CustomActionProvider[0] : providers;
        invalidateMediaSessionPlaybackState();
    }

    public final void invalidateMediaSessionQueue() {
        if (queueNavigator != null && player != null) {
            queueNavigator.onTimelineChanged(player);
        }
    }

    public final void invalidateMediaSessionPlaybackState() {
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder();
        // With no player this stub advertises no actions at all, whereas the library still
        // advertises the preparer's supported prepare actions in this case.
        if (player == null) {
            builder.setActions(0).setState(PlaybackStateCompat.STATE_NONE, 0, 0, android.os.SystemClock.elapsedRealtime());
            mediaSession.setRepeatMode(PlaybackStateCompat.REPEAT_MODE_NONE);
            mediaSession.setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_NONE);
            mediaSession.setPlaybackState(builder.build());
            return;
        }
        for (CustomActionProvider provider : customActionProviders) {
            PlaybackStateCompat.CustomAction action = provider.getCustomAction(player);
            if (action != null) {
                builder.addCustomAction(action);
            }
        }
        int state = sessionState(player);
        long activeItem = queueNavigator != null ? queueNavigator.getActiveQueueItemId(player) : MediaSessionCompat.QueueItem.UNKNOWN_ID;
        float speed = player.getPlaybackParameters().speed;
        builder.setActions(buildActions(player))
                .setActiveQueueItemId(activeItem)
                .setBufferedPosition(player.getBufferedPosition())
                .setState(state, player.getCurrentPosition(), player.isPlaying() ? speed : 0f, android.os.SystemClock.elapsedRealtime());
        mediaSession.setRepeatMode(player.getRepeatMode() == Player.REPEAT_MODE_ALL ? PlaybackStateCompat.REPEAT_MODE_ALL
                : player.getRepeatMode() == Player.REPEAT_MODE_ONE ? PlaybackStateCompat.REPEAT_MODE_ONE : PlaybackStateCompat.REPEAT_MODE_NONE);
        mediaSession.setShuffleMode(player.getShuffleModeEnabled() ? PlaybackStateCompat.SHUFFLE_MODE_ALL : PlaybackStateCompat.SHUFFLE_MODE_NONE);
        mediaSession.setPlaybackState(builder.build());
    }

    /**
     * Copying a MediaMetadataCompat out of the item's tag and adding the item's media ID is this
     * stub's own behaviour; the library's default metadata provider ignores the tag and builds
     * metadata from the active queue item's description.
     */
    public final void invalidateMediaSessionMetadata() {
        MediaMetadataCompat metadata = null;
        if (player != null && !player.getCurrentTimeline().isEmpty()) {
            MediaItem item = player.getCurrentMediaItem();
            Object tag = item != null && item.playbackProperties != null ? item.playbackProperties.tag : null;
            MediaMetadataCompat.Builder builder = tag instanceof MediaMetadataCompat
                    ? new MediaMetadataCompat.Builder((MediaMetadataCompat) tag) : new MediaMetadataCompat.Builder();
            if (!(tag instanceof MediaMetadataCompat) && queueNavigator != null) {
                long activeId = queueNavigator.getActiveQueueItemId(player);
                List<MediaSessionCompat.QueueItem> queue = mediaSession.getController().getQueue();
                for (int i = 0; queue != null && i < queue.size(); i++) {
                    if (queue.get(i).getQueueId() == activeId) {
                        MediaDescriptionCompat description = queue.get(i).getDescription();
                        putIfNotNull(builder, MediaMetadataCompat.METADATA_KEY_MEDIA_ID, description.getMediaId());
                        putIfNotNull(builder, MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, description.getTitle());
                        putIfNotNull(builder, MediaMetadataCompat.METADATA_KEY_TITLE, description.getTitle());
                        putIfNotNull(builder, MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, description.getSubtitle());
                        putIfNotNull(builder, MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, description.getDescription());
                        if (description.getMediaUri() != null) {
                            builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, description.getMediaUri().toString());
                        }
                        break;
                    }
                }
            }
            if (item != null && item.mediaId != null) {
                builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, item.mediaId);
            }
            if (item != null && item.playbackProperties != null && tag instanceof MediaMetadataCompat
                    && ((MediaMetadataCompat) tag).getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI) == null) {
                builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, item.playbackProperties.uri.toString());
            }
            long duration = player.isCurrentWindowDynamic() || player.getDuration() == C.TIME_UNSET ? -1 : player.getDuration();
            builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration);
            metadata = builder.build();
        }
        // With no player or an empty timeline this stub publishes null, whereas the library
        // publishes an empty metadata object.
        mediaSession.setMetadata(metadata);
    }

    private static void putIfNotNull(MediaMetadataCompat.Builder builder, String key, CharSequence value) {
        if (value != null) {
            builder.putString(key, String.valueOf(value));
        }
    }

    /**
     * Seek-to, fast-forward and rewind are offered here whatever is playing; the library withholds
     * them when the timeline is empty, an ad is playing or the current window is not seekable, and
     * it also masks every action with the connector's enabled playback actions.
     */
    private long buildActions(Player player) {
        long actions = BASE_ACTIONS;
        if (controlDispatcher.isFastForwardEnabled()) {
            actions |= PlaybackStateCompat.ACTION_FAST_FORWARD;
        }
        if (controlDispatcher.isRewindEnabled()) {
            actions |= PlaybackStateCompat.ACTION_REWIND;
        }
        if (queueNavigator != null) {
            actions |= QueueNavigator.ACTIONS & queueNavigator.getSupportedQueueNavigatorActions(player);
        }
        if (playbackPreparer != null) {
            actions |= PlaybackPreparer.ACTIONS & playbackPreparer.getSupportedPrepareActions();
        }
        return actions;
    }

    private static int sessionState(Player player) {
        switch (player.getPlaybackState()) {
            case Player.STATE_BUFFERING:
                return player.getPlayWhenReady() ? PlaybackStateCompat.STATE_BUFFERING : PlaybackStateCompat.STATE_PAUSED;
            case Player.STATE_READY:
                return player.getPlayWhenReady() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
            case Player.STATE_ENDED:
                return PlaybackStateCompat.STATE_STOPPED;
            default:
                return player.getPlayerError() != null ? PlaybackStateCompat.STATE_ERROR : PlaybackStateCompat.STATE_NONE;
        }
    }

    private final class PlayerListener implements Player.Listener {
        private int currentWindowIndex = C.INDEX_UNSET;
        private int currentWindowCount;

        @Override
        public void onEvents(Player player, Player.Events events) {
            boolean invalidateState = false;
            boolean invalidateMetadata = false;
            if (events.contains(Player.EVENT_POSITION_DISCONTINUITY) || events.contains(Player.EVENT_TIMELINE_CHANGED)
                    || events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION)) {
                if (events.contains(Player.EVENT_TIMELINE_CHANGED) || player.getCurrentTimeline().getWindowCount() != currentWindowCount) {
                    currentWindowCount = player.getCurrentTimeline().getWindowCount();
                    if (queueNavigator != null) {
                        queueNavigator.onTimelineChanged(player);
                    }
                } else if (currentWindowIndex != player.getCurrentWindowIndex() && queueNavigator != null) {
                    queueNavigator.onCurrentWindowIndexChanged(player);
                }
                currentWindowIndex = player.getCurrentWindowIndex();
                invalidateState = true;
                invalidateMetadata = true;
            }
            if (events.containsAny(Player.EVENT_PLAYBACK_STATE_CHANGED, Player.EVENT_PLAY_WHEN_READY_CHANGED,
                    Player.EVENT_IS_PLAYING_CHANGED, Player.EVENT_REPEAT_MODE_CHANGED, Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED,
                    Player.EVENT_PLAYBACK_PARAMETERS_CHANGED, Player.EVENT_PLAYER_ERROR)) {
                invalidateState = true;
            }
            if (invalidateState) {
                invalidateMediaSessionPlaybackState();
            }
            if (invalidateMetadata) {
                invalidateMediaSessionMetadata();
            }
        }
    }

    private final class SessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPlay() {
            if (player == null) {
                return;
            }
            if (player.getPlaybackState() == Player.STATE_IDLE) {
                if (playbackPreparer != null) {
                    playbackPreparer.onPrepare(true);
                } else {
                    controlDispatcher.dispatchPrepare(player);
                }
            } else if (player.getPlaybackState() == Player.STATE_ENDED) {
                controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(), C.TIME_UNSET);
            }
            controlDispatcher.dispatchSetPlayWhenReady(player, true);
        }

        @Override
        public void onPause() {
            if (player != null) {
                controlDispatcher.dispatchSetPlayWhenReady(player, false);
            }
        }

        @Override
        public void onSeekTo(long position) {
            if (player != null) {
                controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(), position);
            }
        }

        @Override
        public void onFastForward() {
            if (player != null) {
                controlDispatcher.dispatchFastForward(player);
            }
        }

        @Override
        public void onRewind() {
            if (player != null) {
                controlDispatcher.dispatchRewind(player);
            }
        }

        @Override
        public void onStop() {
            if (player != null) {
                controlDispatcher.dispatchStop(player, true);
            }
        }

        @Override
        public void onSetShuffleMode(int shuffleMode) {
            if (player != null) {
                controlDispatcher.dispatchSetShuffleModeEnabled(player, shuffleMode == PlaybackStateCompat.SHUFFLE_MODE_ALL
                        || shuffleMode == PlaybackStateCompat.SHUFFLE_MODE_GROUP);
            }
        }

        @Override
        public void onSetRepeatMode(int repeatMode) {
            if (player != null) {
                controlDispatcher.dispatchSetRepeatMode(player, repeatMode == PlaybackStateCompat.REPEAT_MODE_ALL
                        || repeatMode == PlaybackStateCompat.REPEAT_MODE_GROUP ? Player.REPEAT_MODE_ALL
                        : repeatMode == PlaybackStateCompat.REPEAT_MODE_ONE ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
            }
        }

        /**
         * Skip requests reach the navigator here whether or not its supported actions include
         * them, whereas the library forwards a skip only when getSupportedQueueNavigatorActions
         * contains the matching action.
         */
        @Override
        public void onSkipToNext() {
            if (player != null && queueNavigator != null) {
                queueNavigator.onSkipToNext(player, controlDispatcher);
            }
        }

        @Override
        public void onSkipToPrevious() {
            if (player != null && queueNavigator != null) {
                queueNavigator.onSkipToPrevious(player, controlDispatcher);
            }
        }

        @Override
        public void onSkipToQueueItem(long id) {
            if (player != null && queueNavigator != null) {
                queueNavigator.onSkipToQueueItem(player, controlDispatcher, id);
            }
        }

        @Override
        public void onCustomAction(String action, Bundle extras) {
            if (player == null) {
                return;
            }
            for (CustomActionProvider provider : customActionProviders) {
                PlaybackStateCompat.CustomAction customAction = provider.getCustomAction(player);
                if (customAction != null && customAction.getAction().equals(action)) {
                    provider.onCustomAction(player, controlDispatcher, action, extras);
                    invalidateMediaSessionPlaybackState();
                    return;
                }
            }
        }

        @Override
        public void onCommand(String command, Bundle extras, ResultReceiver cb) {
            if (player == null) {
                return;
            }
            if (playbackPreparer != null && playbackPreparer.onCommand(player, controlDispatcher, command, extras, cb)) {
                return;
            }
            if (queueNavigator != null) {
                queueNavigator.onCommand(player, controlDispatcher, command, extras, cb);
            }
        }

        /**
         * Prepare and play requests reach the preparer here without any check, whereas the library
         * forwards one only when getSupportedPrepareActions contains the matching action.
         */
        @Override
        public void onPrepare() {
            if (playbackPreparer != null) {
                playbackPreparer.onPrepare(false);
            }
        }

        @Override
        public void onPrepareFromMediaId(String mediaId, Bundle extras) {
            if (playbackPreparer != null) {
                playbackPreparer.onPrepareFromMediaId(mediaId, false, extras);
            }
        }

        @Override
        public void onPrepareFromSearch(String query, Bundle extras) {
            if (playbackPreparer != null) {
                playbackPreparer.onPrepareFromSearch(query, false, extras);
            }
        }

        @Override
        public void onPrepareFromUri(Uri uri, Bundle extras) {
            if (playbackPreparer != null) {
                playbackPreparer.onPrepareFromUri(uri, false, extras);
            }
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            if (playbackPreparer != null) {
                playbackPreparer.onPrepareFromMediaId(mediaId, true, extras);
            }
        }

        @Override
        public void onPlayFromSearch(String query, Bundle extras) {
            if (playbackPreparer != null) {
                playbackPreparer.onPrepareFromSearch(query, true, extras);
            }
        }

        @Override
        public void onPlayFromUri(Uri uri, Bundle extras) {
            if (playbackPreparer != null) {
                playbackPreparer.onPrepareFromUri(uri, true, extras);
            }
        }
    }
}
