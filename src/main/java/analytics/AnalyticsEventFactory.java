/*
 * Dagger factory for FirebaseAnalyticsLogger: each get() reads one FirebaseAnalytics and one
 * SettingsStore from the providers and passes both to a new logger, so nothing is cached here.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.interest.api.SettingsStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AnalyticsEventFactory implements Factory {
    public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    /**
     * This provider supplies the SettingsStore, whatever its name says.
     */
    public final Provider<SettingsStore> analyticsLoggerProvider;

    public AnalyticsEventFactory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<SettingsStore> analyticsLoggerProvider) {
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
