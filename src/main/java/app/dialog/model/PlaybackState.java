/*
 * Represents loading progress for one PlayRequest as one of three immutable states: loading,
 * failed with a FetchResult, or holding a PendingPlaylist. The private constructor limits
 * subclasses to these nested classes. The abstract getPlayRequest lets callers read the request
 * from any state without checking its kind. Each state has value equality over its fields through
 * null-aware comparisons, so two states built from equal values compare equal and hash alike.
 */
package app.dialog.model;

import app.analytics.event.FetchResult;
import app.analytics.event.PendingPlaylist;
import app.analytics.event.PlayRequest;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlaybackState {
    /**
     * State while the request is in progress; it carries only the request.
     */
    public static final class PlayerStateLoading extends PlaybackState {
        public final PlayRequest playRequest;

        public PlayerStateLoading(PlayRequest playRequest) {
            super();
            this.playRequest = playRequest;
        }

        @Override
        public PlayRequest getPlayRequest() {
            return this.playRequest;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof PlayerStateLoading) && Intrinsics.areEqual(this.playRequest, ((PlayerStateLoading) obj).playRequest);
            }
            return true;
        }

        @Override
        public int hashCode() {
            PlayRequest request = this.playRequest;
            // A null request hashes to 0; otherwise the request's own hash is used unchanged.
            if (request != null) {
                return request.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // The toString label is the short word Loading, not the class name.
            StringBuilder builder = new StringBuilder("Loading(playRequest=");
            builder.append(this.playRequest);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * State that pairs the request with the FetchResult stored as repositoryError.
     */
    public static final class PlayerStateError extends PlaybackState {
        public final PlayRequest playRequest;
        public final FetchResult repositoryError;

        public PlayerStateError(PlayRequest playRequest, FetchResult repositoryError) {
            super();
            this.playRequest = playRequest;
            this.repositoryError = repositoryError;
        }

        @Override
        public PlayRequest getPlayRequest() {
            return this.playRequest;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof PlayerStateError) && Intrinsics.areEqual(this.playRequest, ((PlayerStateError) obj).playRequest) && Intrinsics.areEqual(this.repositoryError, ((PlayerStateError) obj).repositoryError);
            }
            return true;
        }

        @Override
        public int hashCode() {
            PlayRequest request = this.playRequest;
            int errorHash = 0;
            // The request is folded first, then the error, each null counting as 0: hash =
            // requestHash * 31 + errorHash.
            int hash = (request != null ? request.hashCode() : 0) * 31;
            FetchResult error = this.repositoryError;
            if (error != null) {
                errorHash = error.hashCode();
            }
            return hash + errorHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Error(playRequest=");
            builder.append(this.playRequest);
            builder.append(", repositoryError=");
            builder.append(this.repositoryError);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * State that holds the PendingPlaylist together with the request; its toString label is
     * Success.
     */
    public static final class AdStateHolder extends PlaybackState {
        public final PendingPlaylist result;
        public final PlayRequest playRequest;

        public AdStateHolder(PendingPlaylist result, PlayRequest playRequest) {
            super();
            this.result = result;
            this.playRequest = playRequest;
        }

        @Override
        public PlayRequest getPlayRequest() {
            return this.playRequest;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof AdStateHolder) && Intrinsics.areEqual(this.result, ((AdStateHolder) obj).result) && Intrinsics.areEqual(this.playRequest, ((AdStateHolder) obj).playRequest);
            }
            return true;
        }

        @Override
        public int hashCode() {
            PendingPlaylist resultValue = this.result;
            int requestHash = 0;
            // The fold order is the reverse of PlayerStateError: result comes first here, so hash
            // = resultHash * 31 + requestHash.
            int hash = (resultValue != null ? resultValue.hashCode() : 0) * 31;
            PlayRequest request = this.playRequest;
            if (request != null) {
                requestHash = request.hashCode();
            }
            return hash + requestHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Success(result=");
            builder.append(this.result);
            builder.append(", playRequest=");
            builder.append(this.playRequest);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Private, so only the three nested states can extend this class.
     */
    private PlaybackState() {
    }

    /**
     * Each state returns the PlayRequest it was built with; constructors do not check it, so it
     * may be null.
     */
    public abstract PlayRequest getPlayRequest();
}
