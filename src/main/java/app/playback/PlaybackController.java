/*
 * Contract for the app's player, pairing read-only StateFlows with commands. The flows report
 * transport state, the current queue item, the playlist, ad state, loading, and whether ads are
 * available in the current media. The commands queue, insert, remove, seek, skip and play bursts.
 * Callers observe the flows and send commands, and the nested value types are what those flows
 * carry. PlaybackState and AdState are flag bundles. QueueItem is either a BurstItem wrapping a
 * pending or resolved burst source, or a MediaItem describing the burst being played with its
 * content source, playlist position and duration.
 */
package app.playback;

import app.analytics.event.Burst;
import app.analytics.event.ContentSource;
import app.analytics.event.Playlist;
import app.analytics.event.PromoteData;

import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.flow.StateFlow;

public interface PlaybackController {

    StateFlow<Boolean> observeIsAvailableInCurrentMedia();

    StateFlow<Playlist> observePlaylist();

    long getPosition();

    void addToQueue(Burst burst);

    void play();

    StateFlow<AdState> observeAdState();

    /**
     * Unlike getPosition, the duration is a boxed Long, so null is a legal result that callers
     * must handle.
     */
    Long getDuration();

    StateFlow<PlaybackState> getState();

    void skipToIndex(int itemIndex);

    void pause();

    void playBurst(Burst burst);

    Burst getBurstAt(int itemIndex);

    void seekTo(long position);

    void startBurst(Burst burst, PromoteData promoteData);

    StateFlow<QueueItem> observeItems();

    void next();

    void insertBurst(int index, Burst burst);

    void setQueue(List<Burst> items);

    void previous();

    void release();

    String getTitle();

    void playPlaylist(List<Burst> items, String queryText, boolean preloadNextItem);

    // Members the callers use beside the ones above: getNowPlaying and getPlaylist are the same
    // flows as observeItems and observePlaylist, getAdState the same as observeAdState.
    StateFlow<QueueItem> getNowPlaying();

    StateFlow<Playlist> getPlaylist();

    StateFlow<AdState> getAdState();

    StateFlow<Boolean> isLoading();

    void play(List<Burst> items, String itemId, boolean autoPlay);

    void playAt(int index);

    Burst removeAt(int index);

    void togglePlayback();

    String getSessionId();

    /**
     * Immutable bundle of six transport flags, and the no-argument form has every flag false.
     * equals and hashCode cover all six, so a StateFlow of these emits only when some flag
     * actually changes.
     */
    final class PlaybackState {
        public final boolean isPlaying;
        public final boolean isPrepared;
        public final boolean isPauseEnabled;
        public final boolean isSkipToNextEnabled;
        public final boolean isSkipToPreviousEnabled;
        public final boolean isPlayEnabled;

        public PlaybackState() {
            this(false, false, false, false, false, false);
        }

        public PlaybackState(boolean isPlaying, boolean isPrepared, boolean isPauseEnabled,
                boolean isSkipToNextEnabled, boolean isSkipToPreviousEnabled, boolean isPlayEnabled) {
            this.isPlaying = isPlaying;
            this.isPrepared = isPrepared;
            this.isPauseEnabled = isPauseEnabled;
            this.isSkipToNextEnabled = isSkipToNextEnabled;
            this.isSkipToPreviousEnabled = isSkipToPreviousEnabled;
            this.isPlayEnabled = isPlayEnabled;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlaybackState)) {
                return false;
            }
            PlaybackState other = (PlaybackState) o;
            return isPlaying == other.isPlaying && isPrepared == other.isPrepared
                    && isPauseEnabled == other.isPauseEnabled && isSkipToNextEnabled == other.isSkipToNextEnabled
                    && isSkipToPreviousEnabled == other.isSkipToPreviousEnabled && isPlayEnabled == other.isPlayEnabled;
        }

        @Override
        public int hashCode() {
            // Folds the flags in declaration order as 0 or 1 with multiplier 31. With all six
            // true, the steps give 1, 32, 993, 30784, 954305 and 29583456.
            int result = isPlaying ? 1 : 0;
            result = 31 * result + (isPrepared ? 1 : 0);
            result = 31 * result + (isPauseEnabled ? 1 : 0);
            result = 31 * result + (isSkipToNextEnabled ? 1 : 0);
            result = 31 * result + (isSkipToPreviousEnabled ? 1 : 0);
            result = 31 * result + (isPlayEnabled ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            // Prints with the prefix State( rather than the class name.
            return new StringBuilder("State(isPlaying=").append(isPlaying).append(", isPrepared=").append(isPrepared)
                    .append(", isPauseEnabled=").append(isPauseEnabled).append(", isSkipToNextEnabled=")
                    .append(isSkipToNextEnabled).append(", isSkipToPreviousEnabled=").append(isSkipToPreviousEnabled)
                    .append(", isPlayEnabled=").append(isPlayEnabled).append(")").toString();
        }
    }

    /**
     * Base for the two kinds of item that observeItems can carry. It declares no members, so
     * callers tell the kinds apart by type.
     */
    abstract class QueueItem {
        public QueueItem() {}

        /**
         * BurstItem and its sources define no equals, so two instances with the same contents
         * count as different values. A StateFlow therefore emits each new one.
         */
        public static final class BurstItem extends QueueItem {
            public final BurstSource burst;

            public BurstItem(BurstSource burst) {
                this.burst = burst;
            }

            /**
             * The no-argument form leaves burst null, so code reading burst must handle an item
             * with no source.
             */
            public BurstItem() {
                this(null);
            }

            /**
             * PendingBurst and ResolvedBurst hold the same two fields, and burst() and url() read
             * them the same way in both. Only the subclass records which of the two states the
             * source is in.
             */
            public abstract static class BurstSource {
                public BurstSource() {}

                public abstract Burst burst();

                public abstract String url();

                public static final class PendingBurst extends BurstSource {
                    public final Burst burst;
                    public final String url;

                    public PendingBurst(Burst burst, String url) {
                        this.burst = burst;
                        this.url = url;
                    }

                    @Override
                    public Burst burst() {
                        return burst;
                    }

                    @Override
                    public String url() {
                        return url;
                    }
                }

                public static final class ResolvedBurst extends BurstSource {
                    public final Burst burst;
                    public final String url;

                    public ResolvedBurst(Burst burst, String url) {
                        this.burst = burst;
                        this.url = url;
                    }

                    @Override
                    public Burst burst() {
                        return burst;
                    }

                    @Override
                    public String url() {
                        return url;
                    }
                }
            }
        }

        public static final class MediaItem extends QueueItem {
            public final Burst burst;
            public final ContentSource mediaUrl;
            public final int positionInPlaylist;
            public final long duration;

            public MediaItem(Burst burst, ContentSource mediaUrl, int positionInPlaylist, long duration) {
                this.burst = burst;
                this.mediaUrl = mediaUrl;
                this.positionInPlaylist = positionInPlaylist;
                this.duration = duration;
                // source is read from the burst once here and is null when burst is null. It is
                // left out of equals, hashCode and toString, which use only the four constructor
                // values.
                this.source = burst != null ? burst.source : null;
            }

            /** Where the burst playing now was heard (its burst's source). */
            public final app.analytics.event.BurstSource source;

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof MediaItem)) {
                    return false;
                }
                MediaItem other = (MediaItem) o;
                return Objects.equals(burst, other.burst) && Objects.equals(mediaUrl, other.mediaUrl)
                        && positionInPlaylist == other.positionInPlaylist && duration == other.duration;
            }

            @Override
            public int hashCode() {
                int result = burst != null ? burst.hashCode() : 0;
                result = 31 * result + (mediaUrl != null ? mediaUrl.hashCode() : 0);
                result = 31 * result + positionInPlaylist;
                // Long.hashCode XORs the high and low halves. A duration of 5000 contributes 5000,
                // while 2^32 contributes 1.
                result = 31 * result + Long.hashCode(duration);
                return result;
            }

            @Override
            public String toString() {
                return new StringBuilder("Media(burst=").append(burst).append(", mediaUrl=").append(mediaUrl)
                        .append(", positionInPlaylist=").append(positionInPlaylist).append(", duration=")
                        .append(duration).append(")").toString();
            }
        }
    }

    final class AdState {
        public final boolean isAvailableInCurrentMedia;
        public final boolean canSkip;
        public final boolean isInAd;
        // The ad countdown is shown while an ad plays.
        public final boolean countdownVisible;

        public AdState(boolean isAvailableInCurrentMedia, boolean canSkip, boolean isInAd) {
            this.isAvailableInCurrentMedia = isAvailableInCurrentMedia;
            this.canSkip = canSkip;
            this.isInAd = isInAd;
            // countdownVisible always equals isInAd, and it takes no part in equals, hashCode or
            // toString.
            this.countdownVisible = isInAd;
        }

        /**
         * The no-argument form is all false: no ad available, not skippable and not in an ad.
         */
        public AdState() {
            this(false, false, false);
        }

        // Bits set in mask (1, 2, 4) keep the corresponding value of state.
        public static AdState copy(AdState state, boolean isAvailableInCurrentMedia, boolean canSkip, boolean isInAd,
                int mask) {
            // Mask 5 (bits 1 and 4) keeps availability and isInAd from state and takes canSkip
            // from the argument. Mask 0 ignores all of state's values.
            boolean available = (mask & 1) != 0 ? state.isAvailableInCurrentMedia : isAvailableInCurrentMedia;
            boolean skip = (mask & 2) != 0 ? state.canSkip : canSkip;
            boolean inAd = (mask & 4) != 0 ? state.isInAd : isInAd;
            // A null state always ends in NullPointerException. The field reads above throw when
            // any mask bit is set, and this line throws otherwise.
            Objects.requireNonNull(state);
            // countdownVisible is not carried over from state, because the constructor derives it
            // again from the chosen isInAd.
            return new AdState(available, skip, inAd);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AdState)) {
                return false;
            }
            AdState other = (AdState) o;
            return isAvailableInCurrentMedia == other.isAvailableInCurrentMedia && canSkip == other.canSkip
                    && isInAd == other.isInAd;
        }

        @Override
        public int hashCode() {
            // (true, false, true) hashes through 1 and 31 to 962.
            int result = isAvailableInCurrentMedia ? 1 : 0;
            result = 31 * result + (canSkip ? 1 : 0);
            result = 31 * result + (isInAd ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return new StringBuilder("AdState(isAvailableInCurrentMedia=").append(isAvailableInCurrentMedia)
                    .append(", canSkip=").append(canSkip).append(", isInAd=").append(isInAd).append(")").toString();
        }
    }
}
