/*
 * Dagger factory that wraps the provider's current Context in a new ViewContext on every get call.
 */
package app.playback;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewContextFactory implements Factory<ViewContext> {
    public final Provider<Context> contextProvider;

    public ViewContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ViewContext get() {
        return new ViewContext(contextProvider.get());
    }
}
