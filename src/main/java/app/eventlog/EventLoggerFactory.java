/*
 * A Dagger factory that builds a FirebaseMixpanelEventLogger from four injected providers. Each
 * get() call asks every provider once and returns a new logger, so whether instances are shared
 * across calls depends on how the component scopes this binding.
 */
package app.eventlog;

import app.domain.interactors.PlayerEventReporter;
import app.interest.impl.ItemActionsView;
import app.interest.impl.ValueProvider;
import app.playback.MixpanelUserTracker;

public final class EventLoggerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ValueProvider> requestSourceProvider;
    public final javax.inject.Provider<PlayerEventReporter> playerSettingsProvider;
    public final javax.inject.Provider<analytics.AnalyticsEvent> firebaseLoggerProvider;
    /**
     * As named, playerSettingsProvider supplies a PlayerEventReporter and eventLoggerProvider
     * supplies a MixpanelUserTracker.
     */
    public final javax.inject.Provider<MixpanelUserTracker> eventLoggerProvider;

    public EventLoggerFactory(javax.inject.Provider<ValueProvider> requestSourceProvider, javax.inject.Provider<PlayerEventReporter> playerSettingsProvider, javax.inject.Provider<analytics.AnalyticsEvent> firebaseLoggerProvider, javax.inject.Provider<MixpanelUserTracker> eventLoggerProvider) {
        this.requestSourceProvider = requestSourceProvider;
        this.playerSettingsProvider = playerSettingsProvider;
        this.firebaseLoggerProvider = firebaseLoggerProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    @Override
    public Object get() {
        ValueProvider valueProvider = this.requestSourceProvider.get();
        PlayerEventReporter playerEventReporter = this.playerSettingsProvider.get();
        analytics.AnalyticsEvent firebaseLogger = this.firebaseLoggerProvider.get();
        MixpanelUserTracker mixpanelUserTracker = this.eventLoggerProvider.get();
        // The argument order (request source, player reporter, firebase logger, tracker) has to
        // match the FirebaseMixpanelEventLogger constructor.
        return new FirebaseMixpanelEventLogger(valueProvider, playerEventReporter, firebaseLogger, mixpanelUserTracker);
    }
}
