/*
 * Immutable position fix that pairs a latitude and a longitude with the time it was taken, with
 * value equality over all three.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.ZonedDateTime;

public final class Coordinates2 {
    public final double latitude;
    public final double longitude;
    public final ZonedDateTime time;

    public Coordinates2(double latitude, double longitude, ZonedDateTime time) {
        // Only time is checked; the two doubles are primitives and cannot be null.
        Intrinsics.checkNotNullParameter(time, "time");
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Coordinates2) {
                Coordinates2 coordinates2 = (Coordinates2) obj;
                // Double.compare agrees with the doubleToLongBits used in hashCode: NaN equals
                // NaN, but 0.0 and -0.0 differ. ZonedDateTime equality also compares the zone, so
                // the same instant in two zones is unequal.
                if (Double.compare(this.latitude, coordinates2.latitude) == 0 && Double.compare(this.longitude, coordinates2.longitude) == 0 && Intrinsics.areEqual(this.time, coordinates2.time)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        int result = ((((int) (latitudeBits ^ (latitudeBits >>> 32))) * 31) + ((int) (longitudeBits ^ (longitudeBits >>> 32)))) * 31;
        ZonedDateTime time = this.time;
        return result + (time != null ? time.hashCode() : 0);
    }

    public String toString() {
        // The label reads Coordinates, without the 2.
        StringBuilder sb = new StringBuilder("Coordinates(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(")");
        return sb.toString();
    }
}
