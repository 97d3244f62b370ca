package app.database.di;

import android.content.Context;

import c0.n.c.i;

import app.database.impl.AppDatabaseImpl.AppDatabaseSchema;

public final class DriverProvider implements y.c.d_2 {

    public final b0.a.a<Context> contextProvider;

    public DriverProvider(final b0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();

        i.e(context, "context");
        AppDatabaseSchema schema = AppDatabaseSchema.instance;
        d.k.a.j.d_2.a callback = new d.k.a.j.d_2.a(schema);
        w.t.a.e.b openHelper = new w.t.a.e.b(context, "com_norvinia_database", callback, false);
        // Each get call creates a new driver over the database named com_norvinia_database, with
        // the schema callback built above.
        return new d.k.a.j.d_2(openHelper, null, 20);
    }

}
