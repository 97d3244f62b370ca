/*
 * Reports whether the app is in the foreground by asking the ActivityTracker for its current
 * activity on each getConfig call: a non-null activity means Foreground and null means Background.
 */
package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.event.UiMode;
import app.interest.impl.CategoryConfigSource;
import app.playback.ActivityTracker;

public final class ForegroundStateProvider implements CategoryConfigSource {
    public final ActivityTracker topActivityProvider;

    public ForegroundStateProvider(ActivityTracker topActivityProvider) {
        Intrinsics.checkNotNullParameter(topActivityProvider, "topActivityProvider");
        this.topActivityProvider = topActivityProvider;
    }

    @Override // app.interest.impl.CategoryConfigSource
    public UiMode getConfig() {
        // Nothing is cached, so the answer follows the tracker's state at the moment of the call.
        return this.topActivityProvider.getCurrentActivity() != null ? UiMode.Foreground : UiMode.Background;
    }
}
