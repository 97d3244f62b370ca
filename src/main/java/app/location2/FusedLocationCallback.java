package app.location2;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.List;

import t.a.j;

/**
 * Resolves the continuation with one fused location, then unregisters itself.
 */
public final class FusedLocationCallback extends d.f.a.d.j.b {
    public final j continuation;
    public final GooglePlayServicesLocationService client;

    /**
     * The request argument is not stored.
     */
    public FusedLocationCallback(j continuation, GooglePlayServicesLocationService client, LocationRequest locationRequest) {
        this.continuation = continuation;
        this.client = client;
    }

    @Override
    public void a(LocationResult locationResult) {
        Location location;
        // A null result or an empty list gives no location, and the continuation keeps waiting.
        if (locationResult == null) {
            location = null;
        } else if (locationResult.g.size() == 0) {
            location = null;
        } else {
            List<Location> list = locationResult.g;
            // The last entry in the result list is taken.
            location = list.get(list.size() - 1);
        }
        if (location != null && this.continuation.a()) {
            // Unregistered before resuming so no further results are delivered.
            this.client.fusedLocationProvider.b(this);
            this.continuation.n(location);
        }
    }
}
