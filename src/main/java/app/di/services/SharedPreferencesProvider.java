/*
 * A Dagger factory that returns the app's private SharedPreferences file, named Preferences, for
 * the injected Context.
 */
package app.di.services;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;

    public SharedPreferencesProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. Android caches the
        // object per file name, so every get returns the same preferences instance within the
        // process.
        SharedPreferences sharedPreferences = context.getSharedPreferences("Preferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…s\", Context.MODE_PRIVATE)");
        return sharedPreferences;
    }
}
