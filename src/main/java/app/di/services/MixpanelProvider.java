package app.di.services;

import android.content.Context;

import c0.n.c.i;

import d.h.a.c.q;

import app.analytics.event.AppConfiguration;

public final class MixpanelProvider implements y.c.d_2 {
    public final b0.a.a<AppConfiguration> configProvider;
    public final b0.a.a<Context> contextProvider;

    public MixpanelProvider(b0.a.a<Context> contextProvider, b0.a.a<AppConfiguration> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        // Both providers are read on every call. The token comes from AppConfiguration, and the
        // remaining arguments are fixed at true and null.
        Context context = this.contextProvider.get();
        AppConfiguration appConfiguration = this.configProvider.get();
        i.e(context, "context");
        i.e(appConfiguration, "appConfiguration");
        q mixpanel = q.k(context, appConfiguration.mixpanelToken, true, null);
        i.d(mixpanel, "MixpanelAPI.getInstance(…tion.mixpanelToken, true)");
        return mixpanel;
    }
}
