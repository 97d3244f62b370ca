/*
 * Cancellation handler for the fused location request: when invoked, it unregisters the
 * FusedLocationCallback so updates stop once the waiting coroutine ends.
 */
package app.location2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.google.android.gms.location.LocationRequest;

public final class RemoveFusedOnCancel extends Lambda implements Function1 {
    public final FusedLocationCallback callback;
    public final GooglePlayServicesLocationService client;

    public RemoveFusedOnCancel(FusedLocationCallback callback, GooglePlayServicesLocationService client, LocationRequest locationRequest) {
        super(1);
        this.callback = callback;
        this.client = client;
    }

    @Override
    public Object invoke(Object obj) {
        // The cause may be null; it is cast but not read.
        Throwable throwable = (Throwable) obj;
        this.client.fusedLocationProvider.removeLocationUpdates(this.callback);
        return Unit.INSTANCE;
    }
}
