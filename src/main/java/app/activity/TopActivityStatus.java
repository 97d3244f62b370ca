/*
 * Supplies a PlayerMode payload by handing the request to whichever activity the ActivityTracker
 * reports as current, when that activity is itself a PayloadSource; otherwise the payload is null.
 */
package app.activity;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.event.PlayerMode;
import app.interest.impl.PayloadSource;
import app.playback.ActivityTracker;

final public class TopActivityStatus implements PayloadSource {
    public final ActivityTracker topActivityProvider;

    public TopActivityStatus(ActivityTracker topActivityProvider) {
        Intrinsics.checkNotNullParameter(topActivityProvider, "topActivityProvider");
        this.topActivityProvider = topActivityProvider;
    }

    @Override
    public PlayerMode getPayload() {
        Activity currentActivity = topActivityProvider.getCurrentActivity();
        // A null current activity also fails instanceof, so having no activity and having one
        // without a payload both give null.
        if (!(currentActivity instanceof PayloadSource)) {
            currentActivity = null;
        }
        PayloadSource payloadSource = (PayloadSource) currentActivity;
        return payloadSource != null ? payloadSource.getPayload() : null;
    }
}
