/*
 * Immutable identity pair of a user id and a device id, compared and hashed by both.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class User {
    public final String deviceId;
    public final String userId;

    public User(String userId, String deviceId) {
        // Both ids are required; a null fails fast with an exception naming the parameter, so
        // neither field is ever null.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.userId = userId;
        this.deviceId = deviceId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof User) {
                User user = (User) obj;
                if (Intrinsics.areEqual(this.userId, user.userId) && Intrinsics.areEqual(this.deviceId, user.deviceId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String userId = this.userId;
        int deviceIdHash = 0;
        // Equals userId.hashCode() * 31 + deviceId.hashCode(); the null fallbacks are never
        // reached.
        int result = (userId != null ? userId.hashCode() : 0) * 31;
        String deviceId = this.deviceId;
        if (deviceId != null) {
            deviceIdHash = deviceId.hashCode();
        }
        return result + deviceIdHash;
    }

    /**
     * Prints both ids in plain text.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("User(userId=");
        sb.append(this.userId);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(")");
        return sb.toString();
    }
}
