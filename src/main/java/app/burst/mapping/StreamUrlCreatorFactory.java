package app.burst.mapping;

import app.interest.api.FeatureFlags;
import app.interest.api.SettingsStore;

public final class StreamUrlCreatorFactory implements y.c.d_2 {

    public final b0.a.a<FeatureFlags> introPreferencesProvider;
    public final b0.a.a<SettingsStore> userPreferencesProvider;

    public StreamUrlCreatorFactory(final b0.a.a<FeatureFlags> introPreferencesProvider,
                                   final b0.a.a<SettingsStore> userPreferencesProvider) {
        this.introPreferencesProvider = introPreferencesProvider;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    @Override
    public Object get() {
        // Reads both providers on every call, in parameter order, and builds a new
        // StreamUrlCreator each time.
        return new StreamUrlCreator(
                introPreferencesProvider.get(),
                userPreferencesProvider.get()
        );
    }
}
