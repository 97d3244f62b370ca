/*
 * Hands out a new ExoPlayer AnalyticsCollector, driven by the default system clock, on every get
 * call, and exposes one shared factory instance.
 */
package app.media;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;

import dagger.internal.Factory;

public final class AnalyticsCollectorFactory implements Factory<AnalyticsCollector> {

    /**
     * INSTANCE is created only when Holder is first accessed.
     */
    public static final class Holder {
        public static final AnalyticsCollectorFactory INSTANCE = new AnalyticsCollectorFactory();
    }

    @Override
    public AnalyticsCollector get() {
        return new AnalyticsCollector(Clock.DEFAULT);
    }
}
