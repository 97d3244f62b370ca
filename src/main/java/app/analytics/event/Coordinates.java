/*
 * Holds a latitude, a longitude and a time string as an immutable value whose equals and hashCode
 * cover all three fields.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class Coordinates {
    public final double latitude;
    public final double longitude;
    public final String time;

    public Coordinates(double latitude, double longitude, String time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("SerializableCoordinates(latitude=");
        builder.append(this.latitude);
        builder.append(", longitude=");
        builder.append(this.longitude);
        builder.append(", time=");
        return builder.append(this.time).append(")").toString();
    }

    @Override // java.lang.Object
    public int hashCode() {
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        // Folds the 64 bits of the double into an int the way Double.hashCode does, so 0.0 hashes
        // to 0 while -0.0 hashes to Integer.MIN_VALUE.
        int latitudeHash = (int) (latitudeBits ^ (latitudeBits >>> 32));
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        String time = this.time;
        // With latitude 0.0, longitude 0.0 and a null time, the result is (0*31+0)*31+0 = 0.
        return (((latitudeHash * 31) + ((int) (longitudeBits ^ (longitudeBits >>> 32)))) * 31) + (time != null ? time.hashCode() : 0);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Coordinates) {
                Coordinates coordinates = (Coordinates) obj;
                // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which
                // keeps equals consistent with the bit-based hash above.
                if (Double.compare(this.latitude, coordinates.latitude) == 0 && Double.compare(this.longitude, coordinates.longitude) == 0 && Intrinsics.areEqual(this.time, coordinates.time)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
