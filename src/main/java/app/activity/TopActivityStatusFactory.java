package app.activity;

import javax.inject.Provider;

import app.playback.ActivityTracker;

import inject.provider.d_2;

/**
 * Creates a new TopActivityStatus on each get() call, fetching the tracker from its provider every
 * time.
 */
public final class TopActivityStatusFactory implements d_2 {
    public final a<ActivityTracker> topActivityProviderProvider;

    public TopActivityStatusFactory(a<ActivityTracker> topActivityProviderProvider) {
        this.topActivityProviderProvider = topActivityProviderProvider;
    }

    @Override
    public Object get() {
        ActivityTracker activityTracker = topActivityProviderProvider.get();
        return new TopActivityStatus(activityTracker);
    }
}
