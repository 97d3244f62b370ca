/*
 * Dagger factory that builds a fresh ContextHolder on every get call. It asks the Context provider
 * again each time and caches nothing here.
 */
package app.playback;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextHolderFactory implements Factory<ContextHolder> {
    public final Provider<Context> contextProvider;

    public ContextHolderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ContextHolder get() {
        return new ContextHolder(contextProvider.get());
    }
}
