package app.di.providers;

import c0.n.c.i;

import t.a.e1;
import t.a.g1;

import app.analytics.event.AppDispatchers;

public final class CoroutineScopeProvider implements y.c.d_2 {
    public final b0.a.a<AppDispatchers> appDispatchers;

    public CoroutineScopeProvider(b0.a.a<AppDispatchers> appDispatchers) {
        this.appDispatchers = appDispatchers;
    }

    @Override
    public Object get() {
        // Each call builds a separate scope whose context starts from the main dispatcher.
        AppDispatchers dispatchers = this.appDispatchers.get();
        i.e(dispatchers, "appDispatchers");
        c0.l.f context = dispatchers.mainDispatcher.plus(d.h.a.a.c(null, 1));
        // Add a job to the context when it has none
        return new t.a.a.f(context.get(e1.e) == null ? context.plus(new g1(null)) : context);
    }
}
