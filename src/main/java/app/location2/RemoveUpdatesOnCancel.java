/*
 * Cancellation handler for a single LocationManager request: it unregisters the
 * SingleLocationListener from the service's LocationManager and ignores the Throwable cause it
 * receives.
 */
package app.location2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveUpdatesOnCancel extends Lambda implements Function1 {
    public final SingleLocationListener listener;
    public final AndroidLocationService provider;

    public RemoveUpdatesOnCancel(SingleLocationListener listener, AndroidLocationService provider) {
        super(1);
        this.listener = listener;
        this.provider = provider;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // Unregistering here keeps the listener from outliving a cancelled wait.
        this.provider.locationManager.removeUpdates(this.listener);
        return Unit.INSTANCE;
    }
}
