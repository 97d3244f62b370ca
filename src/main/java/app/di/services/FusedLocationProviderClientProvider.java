package app.di.services;

import android.content.Context;

import c0.n.c.i;

import d.f.a.d.i.g.o;

public final class FusedLocationProviderClientProvider implements y.c.d_2 {
    public final b0.a.a<Context> contextProvider;

    public FusedLocationProviderClientProvider(b0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        i.e(context, "context");
        d.f.a.d.f.k.a.g<o> locationApi = d.f.a.d.j.c.a;
        // A new client is built on each call from the injected context.
        d.f.a.d.j.a client = new d.f.a.d.j.a(context);
        i.d(client, "LocationServices.getFuse…onProviderClient(context)");
        return client;
    }
}
