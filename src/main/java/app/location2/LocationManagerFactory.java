/*
 * Dagger factory that creates a new AndroidLocationService on each get call, wrapping the
 * LocationManager obtained from its provider at that moment.
 */
package app.location2;

import android.location.LocationManager;

public final class LocationManagerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<LocationManager> locationManagerProvider;

    public LocationManagerFactory(javax.inject.Provider<LocationManager> locationManagerProvider) {
        this.locationManagerProvider = locationManagerProvider;
    }

    @Override
    public Object get() {
        return new AndroidLocationService(this.locationManagerProvider.get());
    }
}
