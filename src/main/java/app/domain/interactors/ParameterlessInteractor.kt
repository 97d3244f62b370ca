package app.domain.interactors

import app.analytics.event.AppDispatchers
import kotlinx.coroutines.withContext

/**
 * A parameterless interactor class which can perform work (in its [doWork] method) when called
 * via its [invoke] method. The work is done on the [AppDispatchers.computationDispatcher]
 * dispatcher of the provided [AppDispatchers] implementation.
 */
@Suppress("LeakingThis")
abstract class ParameterlessInteractor<T>(
    private val appDispatchers: AppDispatchers
) {

    /**
     * Implementations need not switch dispatchers, because invoke already does.
     */
    protected abstract suspend fun doWork(): T

    /**
     * Runs on the computation dispatcher whatever the caller's context. Exceptions from doWork
     * reach the caller.
     */
    suspend operator fun invoke(): T = withContext(appDispatchers.computationDispatcher) {
        doWork()
    }
}
