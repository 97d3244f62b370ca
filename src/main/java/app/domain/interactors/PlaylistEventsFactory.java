package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.interest.api.SettingsStore;

/**
 * Each get() returns a new GetUser built from the dispatchers, the settings store and a
 * RegisterUser obtained from the providers at call time.
 */
public final class PlaylistEventsFactory implements y.c.d_2 {

    public final b0.a.a<AppDispatchers> appDispatchersProvider;
    public final b0.a.a<SettingsStore> userPreferencesProvider;
    public final b0.a.a<RegisterUser> playlistProvider;

    public PlaylistEventsFactory(
            b0.a.a<AppDispatchers> appDispatchers,
            b0.a.a<SettingsStore> userPrefs,
            b0.a.a<RegisterUser> playlist
    ) {

        this.appDispatchersProvider = appDispatchers;
        this.userPreferencesProvider = userPrefs;
        this.playlistProvider = playlist;
    }

    @Override
    public Object get() {

        AppDispatchers dispatchers =
                this.appDispatchersProvider.get();

        SettingsStore settingsStore =
                this.userPreferencesProvider.get();

        RegisterUser registerUser =
                this.playlistProvider.get();

        // Argument order must follow the GetUser constructor: dispatchers, settings store, then
        // RegisterUser.
        return new GetUser(
                dispatchers,
                settingsStore,
                registerUser
        );
    }
}
