/*
 * Factory that builds a new ExternalIntentLauncher from the provided Context on every get call,
 * with no caching.
 */
package app.playback;

import android.content.Context;

public final class ExternalIntentLauncherFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;

    public ExternalIntentLauncherFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ExternalIntentLauncher(this.contextProvider.get());
    }

}
