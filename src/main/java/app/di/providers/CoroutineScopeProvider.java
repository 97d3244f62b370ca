/*
 * A Dagger factory that builds a coroutine scope on the main dispatcher taken from the injected
 * AppDispatchers. The scope uses a SupervisorJob, so a failed child coroutine does not cancel its
 * siblings or the scope.
 */
package app.di.providers;

import kotlin.jvm.internal.Intrinsics;


import app.analytics.event.AppDispatchers;

public final class CoroutineScopeProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<AppDispatchers> appDispatchers;

    public CoroutineScopeProvider(javax.inject.Provider<AppDispatchers> appDispatchers) {
        this.appDispatchers = appDispatchers;
    }

    @Override
    public Object get() {
        AppDispatchers dispatchers = this.appDispatchers.get();
        Intrinsics.checkNotNullParameter(dispatchers, "appDispatchers");
        // Each get creates its own SupervisorJob, so cancelling one returned scope leaves the
        // others running.
        kotlin.coroutines.CoroutineContext context = dispatchers.mainDispatcher.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
        // Add a job to the context when it has none
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
