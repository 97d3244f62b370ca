/*
 * Chooses which location service the app receives: the one backed by Google Play services when
 * those services are available on the device, otherwise the plain Android one. get pulls all three
 * dependencies from their providers and hands them to the static provideLocationService, which can
 * also be called directly. Both candidate services are obtained even though only one is returned,
 * and the result is typed as SettingsFetcher.
 */
package app.di.services;

import kotlin.jvm.internal.Intrinsics;

import app.domain.repository.SettingsFetcher;
import app.location2.AndroidLocationService;
import app.location2.GooglePlayServicesLocationService;
import app.playback.ViewContext;

public final class LocationServiceProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<ViewContext> availabilityCheckerProvider;
    public final javax.inject.Provider<AndroidLocationService> androidLocationServiceProvider;
    public final javax.inject.Provider<GooglePlayServicesLocationService> googlePlayLocationServiceProvider;

    public LocationServiceProvider(javax.inject.Provider<ViewContext> availabilityCheckerProvider, javax.inject.Provider<AndroidLocationService> androidLocationServiceProvider, javax.inject.Provider<GooglePlayServicesLocationService> googlePlayLocationServiceProvider) {
        this.availabilityCheckerProvider = availabilityCheckerProvider;
        this.androidLocationServiceProvider = androidLocationServiceProvider;
        this.googlePlayLocationServiceProvider = googlePlayLocationServiceProvider;
    }

    /**
     * The ViewContext is used only for its context field, which goes to the availability check.
     * isGooglePlayServicesAvailable returns ConnectionResult.SUCCESS, which is 0, when the
     * services can be used. Any other code, for example one for a missing or outdated install,
     * selects androidLocationService.
     */
    public static SettingsFetcher provideLocationService(ViewContext googlePlayServicesAvailabilityChecker, AndroidLocationService androidLocationService, GooglePlayServicesLocationService googlePlayServicesLocationService) {
        Intrinsics.checkNotNullParameter(googlePlayServicesAvailabilityChecker, "googlePlayServicesAvailabilityChecker");
        Intrinsics.checkNotNullParameter(androidLocationService, "androidLocationService");
        Intrinsics.checkNotNullParameter(googlePlayServicesLocationService, "googlePlayServicesLocationService");
        Object availability = com.google.android.gms.common.GoogleApiAvailability.getInstance();
        // Use the Play Services location service only when Play Services is available
        return (com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(googlePlayServicesAvailabilityChecker.context) == 0 ? 1 : 0) != 0
                ? googlePlayServicesLocationService : androidLocationService;
    }

    @Override
    public Object get() {
        return provideLocationService(this.availabilityCheckerProvider.get(), this.androidLocationServiceProvider.get(), this.googlePlayLocationServiceProvider.get());
    }
}
