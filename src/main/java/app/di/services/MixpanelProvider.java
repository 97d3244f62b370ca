/*
 * A Dagger factory that returns the MixpanelAPI instance for the injected Context and the token
 * held in AppConfiguration. Both dependencies are fetched before either null check runs, and the
 * result is checked to be non-null before it is returned.
 */
package app.di.services;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import app.analytics.event.AppConfiguration;

public final class MixpanelProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<AppConfiguration> configProvider;
    public final javax.inject.Provider<Context> contextProvider;

    public MixpanelProvider(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppConfiguration> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        AppConfiguration appConfiguration = this.configProvider.get();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appConfiguration, "appConfiguration");
        // MixpanelAPI.getInstance reuses an existing instance for the same token and context, so
        // repeated get calls share one client.
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(context, appConfiguration.mixpanelToken, true, null);
        Intrinsics.checkNotNullExpressionValue(mixpanel, "MixpanelAPI.getInstance(…tion.mixpanelToken, true)");
        return mixpanel;
    }
}
