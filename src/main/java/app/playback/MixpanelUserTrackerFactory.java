/*
 * Factory that builds a new MixpanelUserTracker on every get call, using three providers: the
 * Mixpanel instance, the settings store and the section source. Each call reads all three
 * providers again, so whatever scoping those providers apply decides whether trackers share their
 * dependencies.
 */
package app.playback;

import app.interest.api.SettingsStore;
import app.interest.impl.SectionSource;

public final class MixpanelUserTrackerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<com.mixpanel.android.mpmetrics.MixpanelAPI> mixpanelProvider;
    public final javax.inject.Provider<SettingsStore> userPreferencesProvider;
    public final javax.inject.Provider<SectionSource> buildTypeProvider;

    public MixpanelUserTrackerFactory(javax.inject.Provider<com.mixpanel.android.mpmetrics.MixpanelAPI> mixpanelProvider
            , javax.inject.Provider<SettingsStore> userPreferencesProvider, javax.inject.Provider<SectionSource> buildTypeProvider) {
        this.mixpanelProvider = mixpanelProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.buildTypeProvider = buildTypeProvider;
    }

    @Override
    public final Object get() {
        return new MixpanelUserTracker(this.mixpanelProvider.get(), this.userPreferencesProvider.get(), this.buildTypeProvider.get());
    }

}
