package app.di.providers;

import t.a.a.o;
import t.a.m0;

import app.analytics.event.AppDispatchers;

public final class AppDispatchersProvider implements y.c.d_2 {

    public static final class InstanceHolder {
        public static final AppDispatchersProvider INSTANCE = new AppDispatchersProvider();
    }

    @Override
    public Object get() {
        // Each call returns a new AppDispatchers built from these three dispatchers.
        return new AppDispatchers(m0.b_4, m0.a, o.b);
    }
}
