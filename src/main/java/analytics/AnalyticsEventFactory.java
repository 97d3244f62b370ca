package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.interest.api.SettingsStore;

import b0.a.a;

import inject.provider.d_2;

/**
 * Supplies the analytics logger. Each get() call pulls a FirebaseAnalytics and a SettingsStore
 * from the providers and returns a new FirebaseAnalyticsLogger; nothing is cached here.
 */
public final class AnalyticsEventFactory implements d_2 {
    public final a<FirebaseAnalytics> firebaseAnalyticsProvider;
    public final a<SettingsStore> analyticsLoggerProvider;

    public AnalyticsEventFactory(a<FirebaseAnalytics> firebaseAnalyticsProvider, a<SettingsStore> analyticsLoggerProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    @Override
    public Object get() {
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalyticsProvider.get();
        SettingsStore settingsStore = this.analyticsLoggerProvider.get();
        return new FirebaseAnalyticsLogger(firebaseAnalytics, settingsStore);
    }
}
