/*
 * Represents playback as one of two states. Async is a pending query identified by a numeric id,
 * with its playlist request and player session id. Finished holds the resulting Playlist. Both are
 * immutable and compare by value over their fields, so states built from equal data behave the
 * same as keys in sets and maps. The abstract base holds no state.
 */
package app.analytics.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlaybackState {

    public static final class Async extends PlaybackState {
        public final String playerSessionId;
        public final Playlist.Request request;
        public final long queryId;

        /**
         * Arguments come in the order queryId, request, playerSessionId, which is the reverse of
         * the order the fields are declared in.
         */
        public Async(long queryId, Playlist.Request request, String playerSessionId) {
            super(null);
            this.queryId = queryId;
            this.request = request;
            this.playerSessionId = playerSessionId;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Async) {
                    Async async = (Async) obj;
                    // queryId is compared as a primitive long. request and playerSessionId use
                    // null-safe equals, so two nulls match.
                    if (this.queryId != async.queryId || !Intrinsics.areEqual(this.request, async.request) || !Intrinsics.areEqual(this.playerSessionId, async.playerSessionId)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            int hashCode = Long.valueOf(this.queryId).hashCode();
            Playlist.Request request = this.request;
            // The hash is (queryId hash * 31 + request hash) * 31 + session id hash, with nulls
            // counting as 0.
            int result = ((hashCode * 31) + (request != null ? request.hashCode() : 0)) * 31;
            String sessionId = this.playerSessionId;
            return result + (sessionId != null ? sessionId.hashCode() : 0);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Async(queryId=");
            sb.append(this.queryId);
            sb.append(", request=");
            sb.append(this.request);
            sb.append(", playerSessionId=");
            sb.append(this.playerSessionId);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class Finished extends PlaybackState {
        /**
         * value may be null. In that case hashCode returns 0 and equals matches another Finished
         * whose value is also null.
         */
        public final Playlist value;
        public Finished(Playlist playlist) {
            super(null);
            this.value = playlist;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Finished) || !Intrinsics.areEqual(this.value, ((Finished) obj).value)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        public int hashCode() {
            Playlist playlist = this.value;
            if (playlist != null) {
                return playlist.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Finished(value=");
            sb.append(this.value);
            sb.append(")");
            return sb.toString();
        }
    }

    public PlaybackState() {
    }

    /**
     * Accepts a DefaultConstructorMarker, ignores it and delegates to the no-argument constructor.
     * Both subclasses call this form with null.
     */
    public PlaybackState(DefaultConstructorMarker marker) {
        this();
    }
}
