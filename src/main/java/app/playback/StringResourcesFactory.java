/*
 * Dagger factory that asks the Context provider for a Context on each get call and wraps it in a
 * new StringResources.
 */
package app.playback;

import android.content.Context;

public final class StringResourcesFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;

    public StringResourcesFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new StringResources(this.contextProvider.get());
    }
}
