package app.interest.impl;

public final class UuidSessionProvider implements dagger.internal.Factory<UuidSession> {

    public final javax.inject.Provider<UuidGenerator> uuidProvider;

    public UuidSessionProvider(javax.inject.Provider<UuidGenerator> uuidProvider) {
        this.uuidProvider = uuidProvider;
    }

    @Override
    public UuidSession get() {
        // Each call builds a new session around the value from uuidProvider.get().
        return new UuidSession(this.uuidProvider.get());
    }
}
