/*
 * Factory that builds a new DeviceTypeProvider on each get call, from a Context and a
 * ContextHolder read from its two providers.
 */
package app.playback;

import android.content.Context;

public final class ContextProviderFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<ContextHolder> configProvider;

    public ContextProviderFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ContextHolder> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Each call reads both providers again and returns a separate instance.
        return new DeviceTypeProvider(contextProvider.get(), configProvider.get());
    }

}
