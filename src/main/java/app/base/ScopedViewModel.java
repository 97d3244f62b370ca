/*
 * ViewModel that is itself a CoroutineScope. Coroutines it launches run on the main dispatcher
 * from AppDispatchers under one SupervisorJob, and clearing the ViewModel cancels them.
 */
package app.base;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableJob;

import app.analytics.event.AppDispatchers;

import androidx.lifecycle.ViewModel;

public abstract class ScopedViewModel extends ViewModel implements CoroutineScope {
    public final CompletableJob scope;

    public final AppDispatchers appDispatchers;

    public ScopedViewModel(AppDispatchers appDispatchers) {
        Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
        this.appDispatchers = appDispatchers;
        // A SupervisorJob with no parent, so a failing child coroutine does not cancel its
        // siblings or the scope.
        this.scope = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    // Cancels the child jobs of this scope's job.
    @Override
    public void onCleared() {
        // Looking up Job.Key in mainDispatcher plus scope gives the scope job itself; only its
        // current children are cancelled, while the job itself is left uncancelled.
        Job job = appDispatchers.mainDispatcher.plus(scope).get(Job.Key);
        if (job != null) {
            kotlin.sequences.Sequence<Job> children = job.getChildren();
            if (children != null) {
                for (Iterator<Job> iterator = children.iterator(); iterator.hasNext();) {
                    Job child = iterator.next();
                    child.cancel((java.util.concurrent.CancellationException) null);
                }
            }
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return appDispatchers.mainDispatcher.plus(scope);
    }
}
