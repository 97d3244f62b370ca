/*
 * Dagger factory that builds a new LocationChecker on every get, pulling a LocationManager and a
 * PermissionChecker from their providers at that moment. The providers are called on each get, so
 * whatever scoping they apply decides whether instances are shared.
 */
package app.location;

import android.location.LocationManager;

import javax.inject.Provider;

import app.playback.PermissionChecker;

import dagger.internal.Factory;

public final class LocationCheckerFactory implements Factory {
    public final Provider<LocationManager> locationManagerProvider;

    public final Provider<PermissionChecker> permissionUtilProvider;

    public LocationCheckerFactory(Provider<LocationManager> locationManagerProvider, Provider<PermissionChecker> permissionUtilProvider) {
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
