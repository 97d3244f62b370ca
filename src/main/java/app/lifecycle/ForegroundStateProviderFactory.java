package app.lifecycle;

import app.playback.ActivityTracker;

import inject.provider.d_2;

/**
 * Builds a new ForegroundStateProvider on every get(), using whatever tracker the provider returns
 * at that moment.
 */
public final class ForegroundStateProviderFactory implements d_2 {
    public final b0.a.a<ActivityTracker> topActivityProviderProvider;

    public ForegroundStateProviderFactory(b0.a.a<ActivityTracker> provider) {
        this.topActivityProviderProvider = provider;
    }

    @Override
    public Object get() {
        ActivityTracker activityTracker = this.topActivityProviderProvider.get();
        return new ForegroundStateProvider(activityTracker);
    }
}
