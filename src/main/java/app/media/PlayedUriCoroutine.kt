/*
 * Forwards a played URI to notifyPlayedUri, wrapped in its params.
 */
package app.media

import app.domain.interactors.NotifyPlayedUri

internal suspend fun BurstSource.onPlayedUri(uri: String) {
    notifyPlayedUri(NotifyPlayedUri.Params(uri))
}
