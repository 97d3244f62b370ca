/*
 * A Dagger factory that gets the ActivityTracker from its provider and wraps it in a new
 * ForegroundStateProvider on each get() call; a null tracker makes that constructor throw.
 */
package app.lifecycle;

import app.playback.ActivityTracker;

import dagger.internal.Factory;

public final class ForegroundStateProviderFactory implements Factory {
    public final javax.inject.Provider<ActivityTracker> topActivityProviderProvider;

    public ForegroundStateProviderFactory(javax.inject.Provider<ActivityTracker> provider) {
        this.topActivityProviderProvider = provider;
    }

    @Override
    public Object get() {
        ActivityTracker activityTracker = this.topActivityProviderProvider.get();
        return new ForegroundStateProvider(activityTracker);
    }
}
