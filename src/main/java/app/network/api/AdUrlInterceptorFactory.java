/*
 * Dagger factory that pulls an EmptyState from its provider on each get call and wraps it in a new
 * AdUrlInterceptor, which rejects a null EmptyState when intercepting.
 */
package app.network.api;

import app.interest.impl.EmptyState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdUrlInterceptorFactory implements Factory {

    public final Provider<EmptyState> adUrlValidatorProvider;

    public AdUrlInterceptorFactory(final Provider<EmptyState> adUrlValidatorProvider) {
        this.adUrlValidatorProvider = adUrlValidatorProvider;
    }

    @Override
    public Object get() {
        final var adUrlValidator = this.adUrlValidatorProvider.get();

        return new AdUrlInterceptor(adUrlValidator);
    }
}
