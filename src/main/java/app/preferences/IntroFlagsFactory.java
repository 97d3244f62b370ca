/*
 * Dagger factory that creates a new IntroFlags from the provided SharedPreferences on every get
 * call.
 */
package app.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroFlagsFactory implements Factory<IntroFlags> {
    public final Provider<SharedPreferences> sharedPreferencesSource;

    public IntroFlagsFactory(Provider<SharedPreferences> sharedPreferencesSource) {
        this.sharedPreferencesSource = sharedPreferencesSource;
    }

    @Override // javax.inject.Provider
    public IntroFlags get() {
        SharedPreferences sharedPreferences = this.sharedPreferencesSource.get();
        // The flags cache no values, so repeated instances agree with each other.
        return new IntroFlags(sharedPreferences);
    }
}
