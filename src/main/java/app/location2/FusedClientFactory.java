/*
 * Dagger factory that builds a new GooglePlayServicesLocationService on each get call, from the
 * FusedLocationProviderClient its provider supplies.
 */
package app.location2;

public final class FusedClientFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<com.google.android.gms.location.FusedLocationProviderClient> fusedClientProvider;

    public FusedClientFactory(javax.inject.Provider<com.google.android.gms.location.FusedLocationProviderClient> fusedClientProvider) {
        this.fusedClientProvider = fusedClientProvider;
    }

    @Override
    public Object get() {
        // The client is fetched from the provider at call time, not at construction.
        return new GooglePlayServicesLocationService(this.fusedClientProvider.get());
    }
}
