/*
 * Reports two independent location flags: isActive when the app holds every permission in
 * AppPermission.Location, and isVisible when the device's GPS provider is enabled. Neither depends
 * on the other.
 */
package app.location;

import android.location.LocationManager;

import kotlin.jvm.internal.Intrinsics;

import app.interest.impl.FlagChecker;
import app.playback.AppPermission;
import app.playback.PermissionChecker;

public final class LocationChecker implements FlagChecker {
    public final LocationManager locationManager;

    public final PermissionChecker permissionUtil;

    public LocationChecker(LocationManager locationManager, PermissionChecker permissionUtil) {
        Intrinsics.checkNotNullParameter(locationManager, "locationManager");
        Intrinsics.checkNotNullParameter(permissionUtil, "permissionUtil");
        this.locationManager = locationManager;
        this.permissionUtil = permissionUtil;
    }

    @Override
    public boolean isActive() {
        return permissionUtil.hasAllPermissions(AppPermission.Location);
    }

    @Override
    public boolean isVisible() {
        // Checks only the GPS provider; the network provider does not count.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
