/*
 * Factory that creates a new PermissionChecker from the provided Context on every get call.
 */
package app.playback;

import android.content.Context;

public final class PermissionCheckerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;

    public PermissionCheckerFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new PermissionChecker(this.contextProvider.get());
    }

}
