package app.base;

import c0.l.f;
import c0.n.c.i;

import java.util.Iterator;

import t.a.c0_2;
import t.a.e1;
import t.a.t_2;

import app.analytics.event.AppDispatchers;

import w.n.b0_2;

public abstract class ScopedViewModel extends b0_2 implements c0_2 {
    public final t_2 scope;

    public final AppDispatchers appDispatchers;

    public ScopedViewModel(AppDispatchers appDispatchers) {
        i.e(appDispatchers, "appDispatchers");
        this.appDispatchers = appDispatchers;
        this.scope = d.h.a.a.c(null, 1);
    }

    // Cancels the child jobs of this scope's job.
    @Override
    public void a() {
        // The job is read from the combined context; when it has none, nothing is cancelled.
        e1 job = appDispatchers.mainDispatcher.plus(scope).get(e1.e);
        if (job != null) {
            c0.r.c<e1> children = job.r();
            if (children != null) {
                for (Iterator<e1> iterator = children.iterator(); iterator.hasNext();) {
                    e1 child = iterator.next();
                    child.b(null);
                }
            }
        }
    }

    /**
     * Each call builds a new context from the main dispatcher plus this view model's scope.
     */
    @Override
    public f k() {
        return appDispatchers.mainDispatcher.plus(scope);
    }
}
