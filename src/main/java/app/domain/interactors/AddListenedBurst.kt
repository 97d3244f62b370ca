/*
 * Hands each listened burst unchanged to upsertBurst on the injected store; nothing is returned,
 * so the caller gets no success or failure signal.
 */
package app.domain.interactors

import app.domain.repository.*

class AddListenedBurst(
    appDispatchers: app.analytics.event.AppDispatchers,
    private val listenedBurstStore: app.domain.repository.InterestStore,
) : app.domain.interactors.Interactor<app.analytics.event.ListenedBurst, Unit>(appDispatchers) {

    override suspend fun doWork(listenedBurst: app.analytics.event.ListenedBurst) {
        listenedBurstStore.upsertBurst(listenedBurst)
    }
}
