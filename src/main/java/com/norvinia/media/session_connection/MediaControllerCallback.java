/*
 * Receives media session and player callbacks, mirrors the playback state, current metadata and
 * playing flag into three state flows, and turns transitions into MediaState user actions that go,
 * with the current media ID, to an optional listener. Shared fields remember the previous
 * metadata, playback state code, queue, last discontinuity kind and last action, and each handler
 * compares the incoming value with them before they are overwritten. A queue or discontinuity must
 * arrive before the metadata change it should classify, because onNewMetadata reads them at that
 * moment. Session error events go to an optional single-shot event.
 */
package com.norvinia.media.session_connection;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat.QueueItem;
import android.support.v4.media.session.PlaybackStateCompat;

import app.playback.SingleLiveEvent;
import app.analytics.event.MediaState;
import app.media.BurstError;
import app.media.MediaObserverListener;
import app.media.MediaUtilsKt;
import app.media.PlayerListener;
import app.media.player.events.PlayerEvent;

import app.ui.ViewExtensionsKt;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Class used to handle events arriving from the MediaSession
 */
final public class MediaControllerCallback extends MediaControllerCompat.Callback implements PlayerListener {
    private final MediaBrowserCompat.ConnectionCallback connectionCallback;
    private final MutableStateFlow<PlaybackStateCompat> playbackState;
    private final MutableStateFlow<MediaMetadataCompat> nowPlaying;
    private final MutableStateFlow<Boolean> isPlaying;
    /**
     * Null until setMusicServiceError is called; error events that arrive before then are dropped.
     */
    private SingleLiveEvent<BurstError.Reason> musicServiceError;
    /**
     * Last position discontinuity kind; it is never cleared, so a later forward move in the queue
     * reuses it.
     */
    private DiscontinuityAction discontinuityAction;
    private MediaMetadataCompat currentMetadata;
    /**
     * Raw PlaybackStateCompat state code of the previous update, or null before the first update.
     */
    private Integer currentState;
    /**
     * Last action stored through setCurrentUserAction; null means no action has been stored since
     * construction.
     */
    private MediaState currentUserAction;
    private MediaObserverListener userActionCallback;
    /**
     * Queue as last reported by the session; null until onQueueChanged runs.
     */
    private List<QueueItem> currentQueue;

    public MediaControllerCallback(MediaBrowserCompat.ConnectionCallback connectionCallback,
                                   MutableStateFlow<PlaybackStateCompat> playbackState,
                                   MutableStateFlow<MediaMetadataCompat> nowPlaying,
                                   MutableStateFlow<Boolean> isPlaying) {
        this.connectionCallback = connectionCallback;
        this.playbackState = playbackState;
        this.nowPlaying = nowPlaying;
        this.isPlaying = isPlaying;
    }

    public final SingleLiveEvent<BurstError.Reason> getMusicServiceError() {
        return this.musicServiceError;
    }

    public final MediaObserverListener getUserActionCallback() {
        return this.userActionCallback;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        this.isPlaying.setValue(isPlaying);
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        // A null update shows the placeholder item but leaves the rest of the state untouched.
        this.nowPlaying.setValue(metadata != null ? metadata : MediaSessionConnectionKt.getNOTHING_PLAYING());
        if (metadata != null) {
            MediaDescriptionCompat description = metadata.getDescription();

            // Items without a media ID are ignored, and currentMetadata keeps the previous item.
            if (description != null && description.getMediaId() != null) {
                // Both steps run before currentMetadata is replaced, so they compare against the
                // previous item; an action set here is therefore reported with the previous item's
                // ID.
                this.checkIfDownloaded(this.currentMetadata, metadata);
                MediaState newState = this.onNewMetadata(this.currentMetadata, metadata, this.currentQueue);
                if (newState != null) {
                    this.setCurrentUserAction(newState);
                }

                MediaMetadataCompat oldMetadata = this.currentMetadata;
                MediaDescriptionCompat oldDescription;
                if (oldMetadata != null) {
                    oldDescription = oldMetadata.getDescription();
                } else {
                    oldDescription = null;
                }

                String oldId;
                if (oldDescription != null) {
                    oldId = oldDescription.getMediaId();
                } else {
                    oldId = null;
                }

                MediaDescriptionCompat newId = metadata.getDescription();
                String newId2;
                if (newId != null) {
                    newId2 = newId.getMediaId();
                } else {
                    newId2 = null;
                }

                // For a new ID, StartOfPlay is sent here only once some action has been recorded;
                // before that, onPlaying sends it.
                if (!Intrinsics.areEqual(oldId, newId2)) {
                    newId = metadata.getDescription();
                    String id;
                    if (newId != null) {
                        id = newId.getMediaId();
                    } else {
                        id = null;
                    }

                    if (id != null && this.currentUserAction != null) {
                        MediaObserverListener callback = this.userActionCallback;
                        if (callback != null) {
                            MediaState startOfPlay = MediaState.StartOfPlay;
                            callback.onMediaStateChanged(startOfPlay, id);
                        }
                    }
                }

                // Replaced last so that every comparison above sees the previous item.
                this.currentMetadata = metadata;
            }
        }
    }

    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
        // A null state shows the empty placeholder and changes nothing else.
        this.playbackState.setValue(state != null ? state : MediaSessionConnectionKt.getEMPTY_PLAYBACK_STATE());
        if (state != null) {
            int stateValue = state.getState();
            // Codes 1, 2 and 3 are the stopped, paused and playing states; any other code, such as
            // buffering, is only recorded below.
            switch (stateValue) {
                case 1:
                    this.onStopped();
                    break;
                case 2:
                    this.onPaused();
                    break;
                case 3:
                    this.onPlaying();
            }

            // Stored after the handlers run, so they still see the previous code; a second stopped
            // update, for example, finds 1 here and reports nothing.
            this.currentState = state.getState();
        }
    }

    @Override
    public void onPositionDiscontinuity(PlayerEvent.MediaEvent.EventType reason) {
        // The first event type marks the end of the media, the second a seek
        switch (reason.ordinal()) {
            // Any other ordinal matches no case and leaves the previous kind in place.
            case 0:
                this.discontinuityAction = DiscontinuityAction.EndOfMedia;
                break;
            case 1:
                this.discontinuityAction = DiscontinuityAction.Seek;
        }

    }

    @Override
    public void onQueueChanged(List<QueueItem> queue) {
        // Stored as given; onNewMetadata searches it for both the old and the new item on the next
        // metadata change.
        this.currentQueue = queue;
    }

    @Override
    public void onSessionDestroyed() {
        // A destroyed session is reported to the connection callback as a suspended connection.
        this.connectionCallback.onConnectionSuspended();
    }

    @Override
    public void onSessionEvent(String event, Bundle extras) {
        super.onSessionEvent(event, extras);
        // The event name and the extras key are both the name of the Error constant; a missing or
        // non-Reason extra posts null.
        if (Intrinsics.areEqual(event, BurstError.Failure.Error.name())) {
            SingleLiveEvent<BurstError.Reason> errorEvent = this.musicServiceError;
            if (errorEvent != null) {
                Serializable reason = extras != null ? extras.getSerializable(BurstError.Failure.Error.name()) : null;
                errorEvent.post(reason instanceof BurstError.Reason ? (BurstError.Reason) reason : null);
            }
        }

    }

    public final void setMusicServiceError(SingleLiveEvent<BurstError.Reason> reason) {
        this.musicServiceError = reason;
    }

    public final void setUserActionCallback(MediaObserverListener callback) {
        this.userActionCallback = callback;
    }

    /**
     * Reports the new media as listened when its URI differs from the previous one.
     */
    private void checkIfDownloaded(MediaMetadataCompat oldMetadata, MediaMetadataCompat newMetadata) {
        String newUriString = newMetadata.getString("android.media.metadata.MEDIA_URI");
        Uri newState;
        if (newUriString != null) {
            newState = ViewExtensionsKt.parseUriOrEmpty(newUriString);
        } else {
            newState = null;
        }

        // Without a media URI nothing is reported.
        Uri newUrl = newState;
        if (newUrl != null) {
            String newMetadataId = MediaUtilsKt.getMediaId(newMetadata);
            if (newMetadataId != null) {
                // The first item seen after construction is always reported.
                if (oldMetadata == null) {
                    MediaObserverListener callback = this.userActionCallback;
                    if (callback != null) {
                        callback.onMediaListened(newMetadataId);
                    }
                } else {
                    Uri oldUrl = null;
                    String oldUriString = oldMetadata.getString("android.media.metadata.MEDIA_URI");
                    if (oldUriString != null) {
                        oldUrl = ViewExtensionsKt.parseUriOrEmpty(oldUriString);
                    }

                    // Compares parsed URIs, so a metadata update that keeps the same URI is not
                    // reported again.
                    if (!Intrinsics.areEqual(newUrl, oldUrl)) {
                        {
                            MediaObserverListener callback = this.userActionCallback;
                            if (callback != null) {
                                callback.onMediaListened(newMetadataId);
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Derives the user action from the move between the old and the new item in the queue.
     */
    private MediaState onNewMetadata(MediaMetadataCompat oldMetadata, MediaMetadataCompat newMetadata, List<QueueItem> queue) {
        // Without a previous item or a queue there is nothing to compare.
        if (oldMetadata != null && queue != null) {
            int index = 0;
            Iterator<QueueItem> oldIterator = (queue).iterator();

            // Index of the first queue item whose ID matches the old item, or -1 when none does.
            int oldId;
            while (true) {
                if (!oldIterator.hasNext()) {
                    oldId = -1;
                    break;
                }

                QueueItem item = oldIterator.next();
                MediaDescriptionCompat description = item.getDescription();
                if (Intrinsics.areEqual(description.getMediaId(), MediaUtilsKt.getMediaId(oldMetadata))) {
                    oldId = index;
                    break;
                }

                ++index;
            }

            index = 0;
            Iterator<QueueItem> newIterator = (queue).iterator();

            // The same search for the new item.
            int newId;
            while (true) {
                if (!newIterator.hasNext()) {
                    newId = -1;
                    break;
                }

                QueueItem newItem = newIterator.next();
                MediaDescriptionCompat newDescription = newItem.getDescription();
                if (Intrinsics.areEqual(newDescription.getMediaId(), MediaUtilsKt.getMediaId(newMetadata))) {
                    newId = index;
                    break;
                }

                ++index;
            }

            // With the old item at 3 and the new at 1, the result is Back. With old at 1 and new
            // at 2, it is EndOfPlay after an end-of-media discontinuity, Skip after a seek, and
            // null if no discontinuity has arrived. Equal indexes or an item missing from the
            // queue give null.
            if (oldId >= 0 && newId >= 0) {
                if (oldId > newId) {
                    return MediaState.Back;
                } else if (oldId < newId) {
                    MediaState action = null;
                    DiscontinuityAction discontinuityAction = this.discontinuityAction;
                    if (discontinuityAction != null) {
                        switch (discontinuityAction) {
                            case EndOfMedia:
                                action = MediaState.EndOfPlay;
                                break;
                            case Seek:
                                action = MediaState.Skip;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }

                    return action;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Pause is reported only when it is not already the last action, so repeated paused updates
     * send it once.
     */
    private void onPaused() {
        MediaState userAction = this.currentUserAction;
        if (userAction != MediaState.Pause) {
            this.setCurrentUserAction(MediaState.Pause);
        }

    }

    private void onPlaying() {
        MediaState state = MediaState.Play;
        // With a previous code of 2, a playing update reports Play; with a previous code of 3, it
        // reports nothing.
        if (this.startedPlaying()) {
            // On the first action ever, Play is followed by StartOfPlay for the current item;
            // after that, Play is sent only when the last action differs.
            if (this.currentUserAction == null) {
                this.setCurrentUserAction(state);
                MediaMetadataCompat metadataCompat = this.currentMetadata;
                if (metadataCompat != null) {
                    MediaDescriptionCompat description = metadataCompat.getDescription();
                    if (description != null) {
                        String metadata = description.getMediaId();
                        if (metadata != null) {
                            MediaObserverListener callback = this.userActionCallback;
                            if (callback != null) {
                                MediaState startOfPlay = MediaState.StartOfPlay;
                                callback.onMediaStateChanged(startOfPlay, metadata);
                            }
                        }
                    }
                }
            } else if (this.currentUserAction != state) {
                this.setCurrentUserAction(state);
            }
        }

    }

    private void onStopped() {
        Integer previousState = this.currentState;
        // EndOfPlaylist is reported unless the previous update was already stopped; the stored
        // action is left unchanged.
        if (previousState == null || previousState != 1) {
            MediaMetadataCompat metadataCompat = this.currentMetadata;
            if (metadataCompat != null) {
                MediaDescriptionCompat description = metadataCompat.getDescription();
                if (description != null) {
                    String metadata = description.getMediaId();
                    if (metadata != null) {
                        MediaObserverListener callback = this.userActionCallback;
                        if (callback != null) {
                            MediaState endOfPlaylist = MediaState.EndOfPlaylist;
                            callback.onMediaStateChanged(endOfPlaylist, metadata);
                        }
                    }
                }
            }
        }

    }

    /**
     * The action is stored even when it cannot be reported; it reaches the listener only when
     * there is a current media ID and a listener is set.
     */
    private void setCurrentUserAction(MediaState value) {
        this.currentUserAction = value;
        if (value != null) {
            MediaMetadataCompat metadataCompat = this.currentMetadata;
            if (metadataCompat != null) {
                MediaDescriptionCompat description = metadataCompat.getDescription();
                if (description != null) {
                    String metadata = description.getMediaId();
                    if (metadata != null) {
                        MediaObserverListener callback = this.userActionCallback;
                        if (callback != null) {
                            callback.onMediaStateChanged(value, metadata);
                        }
                    }
                }
            }
        }

    }

    /**
     * True when there was no previous code or it was 0 or 2 (none or paused). For 6 (buffering),
     * it is true unless the last action was Skip or Back. Any other code, such as 3, gives false.
     */
    private boolean startedPlaying() {
        if ((this.currentState != null) && ((this.currentState == null) || (this.currentState != 2)) && ((this.currentState == null) || (this.currentState != 0))) {
            if (this.currentState != null && this.currentState == 6) {
                if (this.currentUserAction != MediaState.Skip && this.currentUserAction != MediaState.Back) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Kind of the last position discontinuity, set in onPositionDiscontinuity and read when the
     * queue moves forward.
     */
    public enum DiscontinuityAction {
        Seek,
        EndOfMedia;
    }
}
