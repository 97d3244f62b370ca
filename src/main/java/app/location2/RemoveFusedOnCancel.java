package app.location2;

import c0.i;
import c0.n.b.l;
import c0.n.c.j;

import com.google.android.gms.location.LocationRequest;

/**
 * Unregisters the fused callback when invoked, ignoring the throwable argument.
 */
public final class RemoveFusedOnCancel extends j implements l {
    public final FusedLocationCallback callback;
    public final GooglePlayServicesLocationService client;

    public RemoveFusedOnCancel(FusedLocationCallback callback, GooglePlayServicesLocationService client, LocationRequest locationRequest) {
        super(1);
        this.callback = callback;
        this.client = client;
    }

    @Override
    public Object m(Object obj) {
        Throwable throwable = (Throwable) obj;
        // Removes the same callback instance that was registered.
        this.client.fusedLocationProvider.b(this.callback);
        return i.a;
    }
}
