package app.di.services;

import android.content.Context;

import c0.n.c.i;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsProvider implements y.c.d_2 {
    public final b0.a.a<Context> contextProvider;

    public AnalyticsProvider(b0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        i.e(context, "context");
        // FirebaseAnalytics.getInstance returns a shared instance, so repeated calls don't create
        // separate analytics clients.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        i.d(instance, "FirebaseAnalytics.getInstance(context)");
        return instance;
    }
}
