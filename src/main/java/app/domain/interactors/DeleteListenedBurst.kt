/*
 * Passes a burst id straight to the interest store's createInterest and returns nothing.
 */
package app.domain.interactors

import app.domain.repository.*
import app.analytics.event.AppDispatchers
import app.domain.repository.InterestStore

class DeleteListenedBurst(
    appDispatchers: AppDispatchers,
    private val listenedBurstStore: InterestStore,
) : Interactor<String, Unit>(appDispatchers) {

    /**
     * Runs on the computation dispatcher through Interactor.invoke.
     */
    override suspend fun doWork(burstId: String) {
        listenedBurstStore.createInterest(burstId)
    }
}
