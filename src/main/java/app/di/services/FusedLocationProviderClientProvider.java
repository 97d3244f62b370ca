/*
 * A Dagger factory that creates a FusedLocationProviderClient from the Google Play services
 * location APIs for the injected Context. It goes through LocationServices on each get, so each
 * call yields a client from the library rather than a cached field.
 */
package app.di.services;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;


public final class FusedLocationProviderClientProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;

    public FusedLocationProviderClientProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        Intrinsics.checkNotNullParameter(context, "context");
        com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> locationApi = com.google.android.gms.location.LocationServices.API;
        // The check that follows throws if the library returns null, so callers receive a non-null
        // client or an exception.
        com.google.android.gms.location.FusedLocationProviderClient client = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context);
        Intrinsics.checkNotNullExpressionValue(client, "LocationServices.getFuse…onProviderClient(context)");
        return client;
    }
}
