package app.eventlog;

import app.domain.interactors.PlayerEventReporter;
import app.firebase.FirebaseLogger;
import app.interest.impl.ValueProvider;
import app.playback.MixpanelUserTracker;

/**
 * Every get() builds a new FirebaseMixpanelEventLogger from the values the four providers return
 * at that moment.
 */
public final class EventLoggerFactory implements y.c.d_2 {
    public final b0.a.a<ValueProvider> requestSourceProvider;
    public final b0.a.a<PlayerEventReporter> playerSettingsProvider;
    public final b0.a.a<FirebaseLogger> firebaseLoggerProvider;
    public final b0.a.a<MixpanelUserTracker> eventLoggerProvider;

    public EventLoggerFactory(b0.a.a<ValueProvider> requestSourceProvider, b0.a.a<PlayerEventReporter> playerSettingsProvider, b0.a.a<FirebaseLogger> firebaseLoggerProvider, b0.a.a<MixpanelUserTracker> eventLoggerProvider) {
        this.requestSourceProvider = requestSourceProvider;
        this.playerSettingsProvider = playerSettingsProvider;
        this.firebaseLoggerProvider = firebaseLoggerProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    @Override
    public Object get() {
        ValueProvider valueProvider = this.requestSourceProvider.get();
        PlayerEventReporter playerEventReporter = this.playerSettingsProvider.get();
        FirebaseLogger firebaseLogger = this.firebaseLoggerProvider.get();
        MixpanelUserTracker mixpanelUserTracker = this.eventLoggerProvider.get();
        // The arguments are passed in type order: ValueProvider, PlayerEventReporter,
        // FirebaseLogger, MixpanelUserTracker. The field names do not follow this order, so go by
        // type.
        return new FirebaseMixpanelEventLogger(valueProvider, playerEventReporter, firebaseLogger, mixpanelUserTracker);
    }
}
