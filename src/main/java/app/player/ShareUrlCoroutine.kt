/*
 * Fetches the share URL for a burst and collapses the player afterwards.
 */
package app.player

import app.analytics.event.Burst
import app.analytics.event.BurstShareUrl
import app.analytics.event.Result
import app.domain.interactors.BurstUrlUseCase

suspend fun PlayerViewModel.requestShareUrl(item: Burst): BurstShareUrl? {
    return (getShareUrl(BurstUrlUseCase.BurstParams(item)) as? Result.Success<BurstShareUrl>)
        ?.data
        .apply {
            // apply is not null-safe, so the player also collapses when the result is a failure.
            setPlayerExpanded(false)
        }
}
