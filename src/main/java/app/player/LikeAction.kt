/*
 * Toggles the favorite state of the playlist burst at burstIndex and logs a like or unlike for it.
 */
package app.player

import app.analytics.event.FavoriteBurst

class LikeAction(
    private val viewModel: PlayerViewModel,
    private val burstIndex: Int
) {
    suspend fun invoke() {
        val burst =
            viewModel.burstPlayer.observePlaylist().value?.bursts?.getOrNull(burstIndex) ?: return
        // If no event data is made, logging is skipped but the favorite is still toggled.
        viewModel.createEventData(burst)?.let {
            if (burst.isFavorite) {
                viewModel.logger.logUnlike(it)
            } else {
                viewModel.logger.logLike(it)
            }
        }
        if (burst.isFavorite) {
            viewModel.removeFavoriteBurst(burstId = burst.id)
        } else {
            viewModel.addFavoriteBurst(
                FavoriteBurst(
                    burst.id,
                    burst.title,
                    burst.showName,
                    burst.durationInMs
                )
            )
        }
    }
}
