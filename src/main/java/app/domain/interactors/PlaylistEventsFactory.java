/*
 * Dagger factory that builds a GetUser from three injected providers: dispatchers, the settings
 * store and a RegisterUser. Each get() call asks every provider for a value and constructs a new
 * GetUser from them, in that order.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.interest.api.SettingsStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaylistEventsFactory implements Factory {

    public final Provider<AppDispatchers> appDispatchersProvider;
    public final Provider<SettingsStore> userPreferencesProvider;
    /**
     * Supplies the RegisterUser that becomes GetUser's third constructor argument.
     */
    public final Provider<RegisterUser> playlistProvider;

    public PlaylistEventsFactory(
            Provider<AppDispatchers> appDispatchers,
            Provider<SettingsStore> userPrefs,
            Provider<RegisterUser> playlist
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

        return new GetUser(
                dispatchers,
                settingsStore,
                registerUser
        );
    }
}
