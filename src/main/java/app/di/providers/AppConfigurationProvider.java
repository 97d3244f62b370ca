package app.di.providers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.analytics.event.AppBuildConfig;
import app.analytics.event.AppConfiguration;
import app.analytics.event.ServiceHomeConfiguration;

/**
 * Builds the app's configuration: the version, device and release from the platform, the album-art
 * provider's authority, and the keys from the settings "norvinia.appKey", "norvinia.mixpanelToken" and
 * "norvinia.subscriptionKey" (system properties; empty when unset). The tree holds the keys only in a
 * native library (com.norvinia.secrets.ClientSecrets) that is not part of it.
 */
public final class AppConfigurationProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;

    public AppConfigurationProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        AppBuildConfig buildConfig = new AppBuildConfig(versionName == null ? "" : versionName, Build.MODEL, Build.VERSION.RELEASE);
        return new AppConfiguration(System.getProperty("norvinia.appKey", ""), System.getProperty("norvinia.mixpanelToken", ""),
                context.getPackageName() + ".albumart", buildConfig, ServiceHomeConfiguration.Shown,
                () -> System.getProperty("norvinia.subscriptionKey", ""));
    }
}
