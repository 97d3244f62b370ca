/*
 * Immutable value holding three strings: a version name, a device name and a release. The
 * constructor rejects null for each one. equals, hashCode and toString are all built from the same
 * three fields in the same order.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class AppBuildConfig {

    public final String versionName;

    public final String deviceName;

    public final String release;

    /**
     * Each argument is null-checked before any field is assigned, so a null fails the constructor
     * with that parameter's name and no half-filled object is produced.
     */
    public AppBuildConfig(String versionName, String deviceName, String release) {
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(release, "release");
        this.versionName = versionName;
        this.deviceName = deviceName;
        this.release = release;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AppBuildConfig)) return false;
        AppBuildConfig that = (AppBuildConfig) obj;
        return Intrinsics.areEqual(this.versionName, that.versionName)
                && Intrinsics.areEqual(this.deviceName, that.deviceName)
                && Intrinsics.areEqual(this.release, that.release);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starting from 0, each field folds in as result * 31 + its hash, so the field order
        // changes the value; swapping versionName and deviceName gives a different hash.
        result = 31 * result + (versionName != null ? versionName.hashCode() : 0);
        result = 31 * result + (deviceName != null ? deviceName.hashCode() : 0);
        result = 31 * result + (release != null ? release.hashCode() : 0);
        return result;
    }


    @Override
    public String toString() {

        return "AppBuildConfig("
                + "versionName=" + versionName
                + ", deviceName=" + deviceName
                + ", release=" + release
                + ")";

    }
}
