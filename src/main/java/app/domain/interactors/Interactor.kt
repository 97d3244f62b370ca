/*
 * Subclasses supply doWork; callers call the instance itself, and invoke runs doWork inside
 * withContext, suspending until its result returns.
 */
package app.domain.interactors

import app.analytics.event.AppDispatchers
import kotlinx.coroutines.withContext

/* Interactors operates on the computation dispatcher */
abstract class Interactor<in P, out T>(val appDispatchers: AppDispatchers) {

    suspend operator fun invoke(p: P) =
        withContext(appDispatchers.computationDispatcher) {
            doWork(p)
        }

    abstract suspend fun doWork(p: P): T
}
