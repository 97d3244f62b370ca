/*
 * Models the outcome of a location lookup as either a Failure with a reason or a Success with
 * coordinates; neither subclass overrides equals, so states compare by identity.
 */
package app.analytics.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LocationState {
  public LocationState() {
  }

  public LocationState(DefaultConstructorMarker marker) {
  }

  public static final class Failure extends LocationState {
    public final LocationFailureReason reason;

    public Failure(LocationFailureReason reason) {
      super(null);
      Intrinsics.checkNotNullParameter(reason, "reason");
      this.reason = reason;
    }
  }

  /** Represents reasons for why location services may not be available. */
  public enum LocationFailureReason {
    NoGpsPermissions, GpsInactive;
  }

  public static final class Success extends LocationState {
    public final Coordinates2 state;

    /**
     * No null check here, so a Success may carry a null state.
     */
    public Success(Coordinates2 state) {
      super(null);
      this.state = state;
    }
  }
}
