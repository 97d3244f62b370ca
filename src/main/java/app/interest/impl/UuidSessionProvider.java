package app.interest.impl;

public final class UuidSessionProvider implements y.c.d_2 {

    public final b0.a.a<UuidGenerator> uuidProvider;

    public UuidSessionProvider(b0.a.a<UuidGenerator> uuidProvider) {
        this.uuidProvider = uuidProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new session around the value from uuidProvider.get().
        return new UuidSession(this.uuidProvider.get());
    }
}
