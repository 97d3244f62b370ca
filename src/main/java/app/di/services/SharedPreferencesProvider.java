package app.di.services;

import android.content.Context;
import android.content.SharedPreferences;

import c0.n.c.i;

public final class SharedPreferencesProvider implements y.c.d_2 {
    public final b0.a.a<Context> contextProvider;

    public SharedPreferencesProvider(b0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        i.e(context, "context");
        // Mode 0 is MODE_PRIVATE. Every caller shares the "Preferences" file, so renaming it
        // leaves earlier saved values behind.
        SharedPreferences sharedPreferences = context.getSharedPreferences("Preferences", 0);
        i.d(sharedPreferences, "context.getSharedPrefere…s\", Context.MODE_PRIVATE)");
        return sharedPreferences;
    }
}
