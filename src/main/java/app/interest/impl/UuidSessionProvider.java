/*
 * Dagger factory building a new UuidSession on each get from the injected UuidGenerator, so each
 * result creates its own UUID lazily.
 */
package app.interest.impl;

public final class UuidSessionProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<UuidGenerator> uuidProvider;

    public UuidSessionProvider(javax.inject.Provider<UuidGenerator> uuidProvider) {
        this.uuidProvider = uuidProvider;
    }

    @Override
    public Object get() {
        return new UuidSession(this.uuidProvider.get());
    }
}
