/*
 * A closed set of fetch outcomes: idle, a crash, an I/O error, a rejection that carries a location
 * failure reason, or one of several HTTP error kinds grouped under HttpError. Callers tell
 * outcomes apart by type, so branches use instanceof checks. No class here overrides equals, so
 * equality is identity.
 */
package app.analytics.event;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import retrofit2.HttpException;

public abstract class FetchResult {
    public static final class Crashed extends FetchResult {
        public Crashed(Throwable throwable) {
            super(null);
        }
    }

    public static final class Idle extends FetchResult {
        /**
         * This is a shared instance, but the constructor is also public, so a newly built Idle is
         * a different object. Only instanceof, not ==, matches every Idle.
         */
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class IoError extends FetchResult {
        public IoError(IOException ioException) {
            super(null);
        }
    }

    public static final class Rejected extends FetchResult {
        /**
         * The only subclass with a field. Two Rejected objects with the same reason are still
         * unequal, because equals is not overridden.
         */
        public final LocationState.LocationFailureReason reason;

        public Rejected(LocationState.LocationFailureReason locationFailureReason) {
            super(null);
            this.reason = locationFailureReason;
        }
    }

    /**
     * Groups the HTTP outcomes so a caller can catch any HTTP failure with one type check before
     * looking at the specific subclass.
     */
    public static abstract class HttpError extends FetchResult {
        public static final class BadRequest extends HttpError {
            public static final BadRequest INSTANCE = new BadRequest();

            public BadRequest() {
                super(null);
            }
        }

        public static final class Conflict extends HttpError {
            public static final Conflict INSTANCE = new Conflict();

            public Conflict() {
                super(null);
            }
        }

        public static final class Forbidden extends HttpError {
            public static final Forbidden INSTANCE = new Forbidden();

            public Forbidden() {
                super(null);
            }
        }

        public static final class Gone extends HttpError {
            public static final Gone INSTANCE = new Gone();

            public Gone() {
                super(null);
            }
        }

        public static final class HttpFailure extends HttpError {
            public HttpFailure(HttpException httpException) {
                super(null);
            }
        }

        public static final class NotFound extends HttpError {
            public static final NotFound INSTANCE = new NotFound();

            public NotFound() {
                super(null);
            }
        }

        public static final class RetryableError extends HttpError {
            public static final RetryableError INSTANCE = new RetryableError();

            public RetryableError() {
                super(null);
            }
        }

        public static final class Unauthorized extends HttpError {
            public static final Unauthorized INSTANCE = new Unauthorized();

            public Unauthorized() {
                super(null);
            }
        }

        public HttpError(DefaultConstructorMarker marker) {
            super(null);
        }
    }

    /**
     * Takes a DefaultConstructorMarker and ignores it. Every subclass passes null, so the base
     * class holds no state.
     */
    public FetchResult(DefaultConstructorMarker marker) {
    }
}
