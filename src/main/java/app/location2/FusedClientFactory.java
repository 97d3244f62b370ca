package app.location2;

/**
 * Each get() wraps the provider's current fused client in a new GooglePlayServicesLocationService.
 */
public final class FusedClientFactory implements y.c.d_2 {
    public final b0.a.a<d.f.a.d.j.a> fusedClientProvider;

    public FusedClientFactory(b0.a.a<d.f.a.d.j.a> fusedClientProvider) {
        this.fusedClientProvider = fusedClientProvider;
    }

    @Override
    public Object get() {
        return new GooglePlayServicesLocationService(this.fusedClientProvider.get());
    }
}
