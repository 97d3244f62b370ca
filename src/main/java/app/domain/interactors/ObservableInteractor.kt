/*
 * Base for interactors that return a Flow. invoke moves the flow's upstream work onto the
 * computation dispatcher and leaves the collector's context unchanged.
 */
package app.domain.interactors

import app.analytics.event.AppDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

abstract class ObservableInteractor<P, T>(
  val appDispatchers: AppDispatchers
) {
  abstract suspend fun createObservable(p: P): Flow<T>

  suspend operator fun invoke(p: P): Flow<T> = createObservable(p).flowOn(appDispatchers.computationDispatcher)
}
