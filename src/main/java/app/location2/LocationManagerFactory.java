package app.location2;

import android.location.LocationManager;

/**
 * Each get() builds a new AndroidLocationService around the provider's current LocationManager;
 * nothing is cached here.
 */
public final class LocationManagerFactory implements y.c.d_2 {
    public final b0.a.a<LocationManager> locationManagerProvider;

    public LocationManagerFactory(b0.a.a<LocationManager> locationManagerProvider) {
        this.locationManagerProvider = locationManagerProvider;
    }

    @Override
    public Object get() {
        return new AndroidLocationService(this.locationManagerProvider.get());
    }
}
