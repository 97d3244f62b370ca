/*
 * Base for interactors that take no input and produce a Flow: subclasses build it in doWork, and
 * invoke moves its upstream emission onto the computation dispatcher.
 */
package app.domain.interactors

import app.analytics.event.AppDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

abstract class ParameterlessObservableInteractor<out T> constructor(
  private val appDispatchers: AppDispatchers
) {
  protected abstract suspend fun doWork(): Flow<T>

  suspend operator fun invoke(): Flow<T> {
    return doWork().flowOn(appDispatchers.computationDispatcher)
  }
}
