package app.di.services;

import c0.n.c.i;

import app.location.LocationService;
import app.location2.AndroidLocationService;
import app.location2.GooglePlayServicesLocationService;
import app.playback.ViewContext;

public final class LocationServiceProvider implements y.c.d_2 {
    public final b0.a.a<ViewContext> availabilityCheckerProvider;
    public final b0.a.a<AndroidLocationService> androidLocationServiceProvider;
    public final b0.a.a<GooglePlayServicesLocationService> googlePlayLocationServiceProvider;

    public LocationServiceProvider(b0.a.a<ViewContext> availabilityCheckerProvider, b0.a.a<AndroidLocationService> androidLocationServiceProvider, b0.a.a<GooglePlayServicesLocationService> googlePlayLocationServiceProvider) {
        this.availabilityCheckerProvider = availabilityCheckerProvider;
        this.androidLocationServiceProvider = androidLocationServiceProvider;
        this.googlePlayLocationServiceProvider = googlePlayLocationServiceProvider;
    }

    /**
     * All three arguments are required. A result of 0 from the availability check selects the Play
     * Services service, and any other value selects the Android one. The check runs on each call,
     * so the choice follows current availability.
     */
    public static LocationService provideLocationService(ViewContext googlePlayServicesAvailabilityChecker, AndroidLocationService androidLocationService, GooglePlayServicesLocationService googlePlayServicesLocationService) {
        i.e(googlePlayServicesAvailabilityChecker, "googlePlayServicesAvailabilityChecker");
        i.e(androidLocationService, "androidLocationService");
        i.e(googlePlayServicesLocationService, "googlePlayServicesLocationService");
        Object availability = d.f.a.d.f.e.c;
        // Use the Play Services location service only when Play Services is available
        return (d.f.a.d.f.e.d_5.c(googlePlayServicesAvailabilityChecker.context) == 0 ? 1 : 0) != 0
                ? googlePlayServicesLocationService : androidLocationService;
    }

    @Override
    public Object get() {
        // All three providers are resolved on every call, even though only one service is
        // returned.
        return provideLocationService(this.availabilityCheckerProvider.get(), this.androidLocationServiceProvider.get(), this.googlePlayLocationServiceProvider.get());
    }
}
