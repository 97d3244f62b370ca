package app.location2;

import c0.i;
import c0.n.b.l;
import c0.n.c.j;

/**
 * Unregisters the listener from the location manager whatever throwable is passed, including null.
 */
public final class RemoveUpdatesOnCancel extends j implements l {
    public final SingleLocationListener listener;
    public final AndroidLocationService provider;

    public RemoveUpdatesOnCancel(SingleLocationListener listener, AndroidLocationService provider) {
        super(1);
        this.listener = listener;
        this.provider = provider;
    }

    @Override
    public Object m(Object obj) {
        Throwable throwable = (Throwable) obj;
        // Without this, the manager would still hold the listener after the continuation ended.
        this.provider.locationManager.removeUpdates(this.listener);
        return i.a;
    }
}
