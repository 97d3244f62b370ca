/*
 * A Dagger factory that returns the FirebaseAnalytics instance for the injected Context. Because
 * getInstance hands back a shared instance, repeated get calls do not create new analytics
 * clients.
 */
package app.di.services;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;

    public AnalyticsProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        // These checks throw at once, naming the value, if the provider or the library returns
        // null.
        Intrinsics.checkNotNullParameter(context, "context");
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAnalytics.getInstance(context)");
        return instance;
    }
}
