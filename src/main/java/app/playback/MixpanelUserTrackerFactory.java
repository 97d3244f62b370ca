package app.playback;

import app.interest.api.SettingsStore;
import app.interest.impl.SectionSource;

/**
 * Builds a new MixpanelUserTracker on each get(), reading all three providers at call time.
 */
public final class MixpanelUserTrackerFactory implements y.c.d_2 {
    public final b0.a.a<d.h.a.c.q> mixpanelProvider;
    public final b0.a.a<SettingsStore> userPreferencesProvider;
    public final b0.a.a<SectionSource> buildTypeProvider;

    public MixpanelUserTrackerFactory(b0.a.a<d.h.a.c.q> mixpanelProvider
            , b0.a.a<SettingsStore> userPreferencesProvider, b0.a.a<SectionSource> buildTypeProvider) {
        this.mixpanelProvider = mixpanelProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.buildTypeProvider = buildTypeProvider;
    }

    @Override
    public final Object get() {
        return new MixpanelUserTracker(this.mixpanelProvider.get(), this.userPreferencesProvider.get(), this.buildTypeProvider.get());
    }

}
