/*
 * Resumes a suspended coroutine with the first location the fused provider reports, then stops
 * updates. RemoveFusedOnCancel removes the same callback if the coroutine is cancelled first.
 */
package app.location2;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.List;

import kotlinx.coroutines.CancellableContinuation;

public final class FusedLocationCallback extends com.google.android.gms.location.LocationCallback {
    public final CancellableContinuation continuation;
    public final GooglePlayServicesLocationService client;

    public FusedLocationCallback(CancellableContinuation continuation, GooglePlayServicesLocationService client, LocationRequest locationRequest) {
        this.continuation = continuation;
        this.client = client;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        Location location;
        if (locationResult == null) {
            location = null;
        } else if (locationResult.getLocations().size() == 0) {
            location = null;
        } else {
            List<Location> list = locationResult.getLocations();
            location = list.get(list.size() - 1);
        }
        // Updates are removed before resuming, and the isActive check stops a later result from
        // resuming a continuation that was already resumed or cancelled.
        if (location != null && this.continuation.isActive()) {
            this.client.fusedLocationProvider.removeLocationUpdates(this);
            this.continuation.resumeWith(location);
        }
    }
}
