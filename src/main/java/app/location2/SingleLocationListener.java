/*
 * Turns LocationManager updates into a single result for a suspended coroutine: the first non-null
 * location resumes it, and a disabled provider resumes it with null.
 */
package app.location2;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import kotlinx.coroutines.CancellableContinuation;

public final class SingleLocationListener implements LocationListener {
    public final CancellableContinuation continuation;
    public final AndroidLocationService provider;

    public SingleLocationListener(CancellableContinuation continuation, AndroidLocationService provider) {
        this.continuation = continuation;
        this.provider = provider;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Removing updates before resuming ends the single-shot request; the isActive check drops
        // callbacks that arrive after a resume or cancellation.
        if (location != null && this.continuation.isActive()) {
            this.provider.locationManager.removeUpdates(this);
            this.continuation.resumeWith(location);
        }
    }

    @Override
    public void onProviderDisabled(String providerName) {
        if (this.continuation.isActive()) {
            this.provider.locationManager.removeUpdates(this);
            // Null tells the waiting coroutine that no location will arrive from this provider.
            this.continuation.resumeWith(null);
        }
    }

    @Override
    public void onProviderEnabled(String providerName) {
    }

    @Override
    public void onStatusChanged(String providerName, int status, Bundle extras) {
    }
}
