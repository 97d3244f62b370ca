/*
 * Dagger factory that builds a new TopActivityStatus on each get call, taking the ActivityTracker
 * from its provider at that moment rather than at construction.
 */
package app.activity;

import javax.inject.Provider;

import app.playback.ActivityTracker;

import dagger.internal.Factory;

public final class TopActivityStatusFactory implements Factory {
    public final Provider<ActivityTracker> topActivityProviderProvider;

    public TopActivityStatusFactory(Provider<ActivityTracker> topActivityProviderProvider) {
        this.topActivityProviderProvider = topActivityProviderProvider;
    }

    @Override
    public Object get() {
        ActivityTracker activityTracker = topActivityProviderProvider.get();
        return new TopActivityStatus(activityTracker);
    }
}
