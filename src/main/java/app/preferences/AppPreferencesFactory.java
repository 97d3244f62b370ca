/*
 * Dagger factory that builds a new AppPreferences on every get call, pulling a Gson, a
 * SharedPreferences and a StringResources from its three providers. Whether the app shares one
 * instance depends on how the graph scopes this binding, not on this factory.
 */
package app.preferences;

import android.content.SharedPreferences;

import app.playback.StringResources;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesFactory implements Factory<AppPreferences> {
    public final Provider<Gson> gsonSource;
    public final Provider<SharedPreferences> sharedPreferencesSource;
    public final Provider<StringResources> resourceProviderSource;

    public AppPreferencesFactory(Provider<Gson> gsonSource, Provider<SharedPreferences> sharedPreferencesSource, Provider<StringResources> resourceProviderSource) {
        this.gsonSource = gsonSource;
        this.sharedPreferencesSource = sharedPreferencesSource;
        this.resourceProviderSource = resourceProviderSource;
    }

    @Override // javax.inject.Provider
    public AppPreferences get() {
        Gson gson = this.gsonSource.get();
        SharedPreferences sharedPreferences = this.sharedPreferencesSource.get();
        StringResources stringResources = this.resourceProviderSource.get();
        // Nothing is cached here, so two get calls yield two AppPreferences over whatever the
        // providers return.
        return new AppPreferences(gson, sharedPreferences, stringResources);
    }
}
