package app.location;

import android.location.LocationManager;

import b0.a.a;

import app.playback.PermissionChecker;

import inject.provider.d_2;

/**
 * Builds a new LocationChecker on every get() call, reading both dependencies from their providers
 * at that moment rather than at construction.
 */
public final class LocationCheckerFactory implements d_2 {
    public final a<LocationManager> locationManagerProvider;

    public final a<PermissionChecker> permissionUtilProvider;

    public LocationCheckerFactory(a<LocationManager> locationManagerProvider, a<PermissionChecker> permissionUtilProvider) {
        this.locationManagerProvider = locationManagerProvider;
        this.permissionUtilProvider = permissionUtilProvider;
    }

    @Override
    public Object get() {
        LocationManager locationManager = locationManagerProvider.get();
        PermissionChecker permissionChecker = permissionUtilProvider.get();
        return new LocationChecker(locationManager, permissionChecker);
    }
}
